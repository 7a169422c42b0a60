package dev.bradavo.chufakoujie.ml

import android.graphics.Bitmap

import dev.bradavo.chufakoujie.data.Person

/**
 * Pose detector estimates person's pose from an image.
 *
 */
interface PoseDetector : AutoCloseable {

    /**
     * Detect person's pose from bitmap and return detected [Person].
     * @param[bitmap] person's input bitmap image
     */
    fun estimateSinglePose(bitmap: Bitmap): Person

    /**
     * Returns the last measured inference time in nanoseconds.
     */
    fun lastInferenceTimeNanos(): Long
}
