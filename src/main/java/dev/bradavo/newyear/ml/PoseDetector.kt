/*
 * Detects one person's pose in a bitmap and reports the last inference time.
 */
package dev.bradavo.newyear.ml

import android.graphics.Bitmap
import dev.bradavo.newyear.data.Person

interface PoseDetector : AutoCloseable {

    fun estimateSinglePose(bitmap: Bitmap): Person
    fun lastInferenceTimeNanos(): Long
}
