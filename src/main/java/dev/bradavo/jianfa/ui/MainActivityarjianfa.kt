/*
 * Activity that shows activity_main_arjianfa and keeps the screen from dimming or locking while
 * its window is visible.
 */
package dev.bradavo.jianfa.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import dev.bradavo.jianfa.R

class MainActivityarjianfa : AppCompatActivity() {
    private var timeSinceLastRender = 0f
    private val MIN_FRAME_LENGTH = 0.008333334f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_arjianfa)
        // The flag belongs to this window, so it stops applying when the window is no longer
        // shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun playSound() {
    }
}
