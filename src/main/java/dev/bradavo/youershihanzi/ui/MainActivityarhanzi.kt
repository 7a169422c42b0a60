/*
 * Hosts one screen: it inflates the activity_mainarhanzi layout and adds the keep-screen-on window
 * flag, so the display stays awake while this activity is in the foreground.
 */
package dev.bradavo.youershihanzi.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import dev.bradavo.youershihanzi.R

class MainActivityarhanzi : AppCompatActivity() {

    private var timeSinceLastRender = 0f
    private val MIN_FRAME_LENGTH = 1f / 120f

    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mainarhanzi)

        // Set Keep Screen On
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun playSound() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
