package dev.bradavo.jianfa.ml

import android.graphics.Bitmap
import dev.bradavo.jianfa.data.Person

/** The pose detector the analyzer runs, as in the sibling games. */
interface PoseDetector : AutoCloseable {

    fun estimateSinglePose(bitmap: Bitmap): Person
    fun lastInferenceTimeNanos(): Long
}
