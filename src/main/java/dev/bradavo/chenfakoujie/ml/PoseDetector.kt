/*
 * Declares a closeable contract for estimating one person's pose from a bitmap.
 */
package dev.bradavo.chenfakoujie.ml

import android.graphics.Bitmap

import dev.bradavo.chenfakoujie.data.Person

interface PoseDetector : AutoCloseable {
    fun estimateSinglePose(bitmap:Bitmap):Person
    fun lastInferenceTimeNanos():Long


}
