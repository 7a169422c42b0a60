/*
 * A process-wide singleton holding game progress, screen scale ratios and sound players, which any
 * caller can read or overwrite.
 */
package dev.bradavo.youershikapian.data

import android.media.MediaPlayer

object GlobalObject {

    var globalVariable = "Hello, World!"

    var bReplaygame: Boolean = false  // 是否是第二次玩


    var szCountDownTimer: Long = 120// 倒计时时间，秒

    var nScoreNum: Int = 0  //  分数

    /**
     * Both ratios start at zero, so scaling by them before they are assigned yields zero.
     */
    var widthRation: Float = 0.0f //横向缩放比例
    var heightRatio: Float = 0.0f  //纵向缩放比例

    var nActivity: Int = 8    //当前是第几个题

    var arshizi_activity: Int = 8    //原始题是第几题

    var uniqueid : String? = null
    var gamename : String? =null
    var id : Int? = 0
    // 音效
    lateinit var mediaPlayer_Left: MediaPlayer
    /**
     * Reading any of these players before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mediaPlayer_Right: MediaPlayer
    lateinit var mediaPlayer_Error: MediaPlayer
}
