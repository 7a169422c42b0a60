/*
 * Process-wide mutable state read and written across the app: the width and height ratios,
 * activity numbers, nullable ids and name, a replay flag, the countdown (starting at 120), the
 * score, and three MediaPlayer slots, two of which are lateinit and must be assigned before use.
 */
package dev.raldefen.arqiqiu.data

import android.media.MediaPlayer

object GlobalObject {
    var globalVariable: String = "Hello, World!"
    var widthRation : Float = 0.0F
    var heightRatio : Float = 0.0F
    var nActivity = 8
    var arqiqiu_activity = 8
    var id : Int ?= 0
    var uniqueid : String ?=null
    var gamename : String ?= null
    var bReplaygame : Boolean = false

    var szCountDownTimer : Long = 120
    lateinit var mediaPlayer_Left: MediaPlayer
    var mediaPlayer_Right: MediaPlayer? = null
    lateinit var mediaPlayer_Error: MediaPlayer
    var nScoreNum: Int = 0
}
