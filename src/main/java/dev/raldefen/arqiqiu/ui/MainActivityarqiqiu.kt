/*
 * Hosts the activity_main_arqiqiu layout in a screen that keeps the display on while it is
 * visible.
 */
package dev.raldefen.arqiqiu.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import dev.raldefen.arqiqiu.R

class MainActivityarqiqiu : AppCompatActivity()  {
    private var timeSinceLastRender = 0f
    /** 两帧之间为120fps帧所需的目标延迟（秒）。 */
    private val MIN_FRAME_LENGTH = 1.0f / 120
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_arqiqiu)
        // The flag applies only while this window is showing; the system stops holding the screen
        // on once the window leaves.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
       
    }

    override fun onResume() {
        super.onResume()
    }

    private fun playSound() {

    }

}
