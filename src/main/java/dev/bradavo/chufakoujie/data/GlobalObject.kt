/*
 * A process-wide singleton of mutable state that every caller shares: a replay flag, countdown
 * length, score, width and height ratios, an activity number, identifiers, and three media
 * players.
 */
package dev.bradavo.chufakoujie.data

import android.media.MediaPlayer

object GlobalObject {
    var globalVariable: String = "Hello, World!"
    var bReplaygame: Boolean = false
    var szCountDownTimer: Long = 120
    var nScoreNum: Int = 0                //计分
    var widthRation: Float = 0f
    var heightRatio: Float = 0f
    var nActivity: Int = 8
    var archufa_activity: Int = 8
    var uniqueid: String? = null
    var gamename: String? = null
    var id: Int? = 0
    /**
     * These lateinit players must be assigned before first use, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaPlayer_Left: MediaPlayer
    lateinit var mediaPlayer_Right: MediaPlayer                 //正确音效
    lateinit var mediaPlayer_Error: MediaPlayer                 //错误音效

}
