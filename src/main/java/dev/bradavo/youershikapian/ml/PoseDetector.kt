/*
 * Contract for closeable detectors that turn a bitmap into one Person and report inference time.
 */
package dev.bradavo.youershikapian.ml

import android.graphics.Bitmap

import dev.bradavo.youershikapian.data.Person

interface PoseDetector : AutoCloseable {
    fun estimateSinglePose(bitmap: Bitmap): Person
    fun lastInferenceTimeNanos(): Long
}
