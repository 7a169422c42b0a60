/*
 * Process-wide singleton of mutable state: countdown, score, scale ratios, session fields, and
 * three lateinit media players that must be assigned before any code plays them.
 */
package dev.bradavo.newyear.data

import android.media.MediaPlayer

object GlobalObject{
    var globalVariable = "Hello, World!"

    var szCountDownTimer: Long = 120

    var nScoreNum:Int =0

    var widthRation: Float = 0f;
    var heightRatio: Float = 0f;

    var id: Int? = 0
    var uniqueid:String? = null
    var gamename : String? = null
    var nActivity : Int = 8
    var bReplaygame : Boolean = false

    var arNewyear_activity : Int = 8

    lateinit var mediaPlayer_Left: MediaPlayer
    lateinit var mediaPlayer_Right: MediaPlayer
    lateinit var mediaPlayer_Error: MediaPlayer

}
