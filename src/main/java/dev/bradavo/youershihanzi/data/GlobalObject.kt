/*
 * Holds process-wide mutable state in a singleton object: game flags, a countdown, a score, screen
 * ratios, identifiers and sound players, shared by every caller.
 */
package dev.bradavo.youershihanzi.data

import android.media.MediaPlayer

object GlobalObject {
    // 在这里定义全局变量
    public var globalVariable: String = "Hello, World!"
    public var bReplaygame:Boolean = false
    public var szCountDownTimer=120L
    public var nScoreNum=0

    public var widthRation:Float=0F
    public var heightRatio:Float=0F

    public var nActivity:Int=8
    public var arshizi_activity:Int=8

    public var  uniqueid:String? = null
    public var  gamename:String? = null
    public var  id:Int? = 0

   /**
    * Reading this before it is assigned throws UninitializedPropertyAccessException, and the error
    * player below works the same way.
    */
   public lateinit var mediaPlayer_Left: MediaPlayer
   public var mediaPlayer_Right: MediaPlayer? =null
    //本次错误答案音效
    public lateinit var mediaPlayer_Error :MediaPlayer
}
