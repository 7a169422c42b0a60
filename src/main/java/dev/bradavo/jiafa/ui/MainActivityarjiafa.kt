/*
 * Shows the activity_main_arjiafa layout and asks the system to keep the screen on while its
 * window is visible.
 */
package dev.bradavo.jiafa.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import dev.bradavo.jiafa.R

class MainActivityarjiafa : AppCompatActivity() {

    private var mediaPlayer: MediaPlayer? = null
    private val MIN_FRAME_LENGTH = 1.0f / 120.0f
    private var timeSinceLastRender: Float = 0.0f
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_arjiafa)
        // The flag is set on this activity's window only, so it ends with that window.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun playSound(){
    }

    protected override fun onDestroy() {
        super.onDestroy()
    }
}
