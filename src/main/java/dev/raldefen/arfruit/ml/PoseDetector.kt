package dev.raldefen.arfruit.ml

import android.graphics.Bitmap
import dev.raldefen.arfruit.data.Person

interface PoseDetector : AutoCloseable {
    // Return current estimation given the bitmap.
    fun estimateSinglePose(bitmap: Bitmap): Person

    // Return inference time.
    fun lastInferenceTimeNanos(): Long
}
