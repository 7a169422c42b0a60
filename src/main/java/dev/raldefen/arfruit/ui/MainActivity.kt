/*
 * Shows the activity_main_arfruit layout and sets FLAG_KEEP_SCREEN_ON, which keeps the display
 * awake only while this window is visible.
 */
package dev.raldefen.arfruit.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import dev.raldefen.arfruit.R

class MainActivity : AppCompatActivity() {

    private var timeSinceLastRender = 0.0f
    /**
     * One frame at 120 frames per second, in seconds: about 0.00833, or 8.33 ms.
     */
    private val MIN_FRAME_LENGTH = 1.0f / 120.0f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_arfruit)

        // Keep the screen on.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


    }

    private fun playSound() {
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()


    }





}
