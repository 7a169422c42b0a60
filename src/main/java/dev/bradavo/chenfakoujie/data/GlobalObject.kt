/*
 * Mutable fields in one process-wide singleton that any code can read or write, with no
 * synchronization.
 */
package dev.bradavo.chenfakoujie.data

import android.media.MediaPlayer

object GlobalObject {
    var globalVariable = "Hello, World!"
    var uniqueid:String? = null

    var gamename:String? = null

    var bReplaygame: Boolean = false
    var szCountDownTimer: Long = 120

    var nScoreNum: Int = 0

    var nActivity:Int = 8
    /**
     * Copied once from nActivity, as 8, when the object initializes, so later changes to nActivity
     * don't carry over.
     */
    var archenfa_activity: Int = nActivity

    /**
     * Reading any of these three players before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaPlayer_Error: MediaPlayer
    lateinit var mediaPlayer_Left: MediaPlayer
    lateinit var mediaPlayer_Right: MediaPlayer

    var heightRatio: Float = 0F
    var widthRation:Float = 0F
    var id:Int? = 0
}
