/*
 * Sets the activity_main_archenfakoujie layout as this activity's content and adds
 * FLAG_KEEP_SCREEN_ON, so the display stays awake while its window is shown.
 */
package dev.bradavo.chenfakoujie.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import dev.bradavo.chenfakoujie.R

class MainActivityarchenfakoujie : AppCompatActivity() {

    private var timeSinceLastRender: Float = 0.0f
    private val MIN_FRAME_LENGTH = 1.0f / 120.0f   //最短帧间隔，即每秒最多120帧


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_archenfakoujie)

        // The flag belongs to this window, so it lapses when the window goes away and needs no
        // matching clear call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    private fun playSound() {
    }


}
