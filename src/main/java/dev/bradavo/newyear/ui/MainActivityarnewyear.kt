/*
 * Hosts the main screen: onCreate inflates the activity_main_arneayear layout and adds the
 * keep-screen-on window flag, which holds while this window is visible. onResume and onDestroy
 * only call through to the superclass.
 */
package dev.bradavo.newyear.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import dev.bradavo.newyear.R

class MainActivityarnewyear : AppCompatActivity() {

    /**
     * Evaluates to 1/120, about 0.00833.
     */
    private val MIN_FRAME_LENGTH = 1.0f / 120.0f
    private var timeSinceLastRender: Float = 0f
    private var mediaPlayer: MediaPlayer? = null
    // 当Activity创建时调用的初始化函数
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置Activity的布局，这里使用的是一个XML布局文件
        setContentView(R.layout.activity_main_arneayear)

        // 保持屏幕常亮，防止在长时间离开时自动锁定屏幕
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * 播放音频的函数
     * 该函数为空实现，具体的播放逻辑可根据需要进行填充
     */
    private fun playSound() {

    }




    // 当 Activity 即将被销毁时的处理
    override fun onDestroy() {
        super.onDestroy()
    }


    // 当应用从后台切换到前台时
    override fun onResume() {
        super.onResume()
    }


}
