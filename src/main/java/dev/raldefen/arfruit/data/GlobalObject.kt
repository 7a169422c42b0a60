/*
 * Process-wide mutable state shared across screens: countdown, score, screen ratios, game
 * identifiers and three lateinit media players, which must be assigned before use.
 */
package dev.raldefen.arfruit.data

import android.media.MediaPlayer

object GlobalObject {
    var globalVariable: String = "Hello, World!"

    var bReplaygame = false;
    var szCountDownTimer :Long = 120;

    var nScoreNum : Int = 0;  // the score number

    var widthRation : Float= 0F   ;
    /**
     * Scales keypoint y in the game drawing; at its default 0, every hand y becomes 0.
     */
    var heightRatio =0F;
    var nActivity : Int =8;

    var arfruit_activity : Int =8;
    var uniqueid: String? =null;
    var gamename: String? =null;
    var  id:Int? = 0;
    lateinit var mediaPlayer_Left: MediaPlayer
    lateinit var mediaPlayer_Right: MediaPlayer
    lateinit var mediaPlayer_Error: MediaPlayer
}
