/*
 * Shows the main layout and sets the keep-screen-on window flag, so the display stays awake while
 * this activity's window is visible.
 */
package dev.bradavo.chufakoujie.ui

import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import dev.bradavo.chufakoujie.R

class MainActivityarchufakoujie : AppCompatActivity() {
    private var timeSinceLastRender: Float = 0f
    /**
     * Frame budget in seconds at 120 frames per second, about 0.00833.
     */
    private val MIN_FRAME_LENGTH = 1f / 120f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_archufakoujie)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    private fun playSound() {
    }



}
