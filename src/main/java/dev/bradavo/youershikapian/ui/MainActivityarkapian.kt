/*
 * Shows the activity_mainarkapian layout and, once created, asks the window to keep the screen on
 * for as long as this activity's window is showing.
 */
package dev.bradavo.youershikapian.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import dev.bradavo.youershikapian.R

class MainActivityarkapian : AppCompatActivity() {
    private var mediaPlayer: MediaPlayer? = null
    private var timeSinceLastRender = 0f
    private val MIN_FRAME_LENGTH = 1f/120f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the window flag is added, and the flag stays on the window
        // until it is cleared or the window goes away.
        setContentView(R.layout.activity_mainarkapian)

        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun playSound() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
