/*
 * Turns a bitmap into one Person, reports the last inference time, and is closeable.
 */
package dev.bradavo.jiafa.ml

import android.graphics.Bitmap
import dev.bradavo.jiafa.data.Person

interface PoseDetector : AutoCloseable {

    fun estimateSinglePose(bitmap: Bitmap): Person
    fun lastInferenceTimeNanos(): Long
}
