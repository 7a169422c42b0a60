/*
 * Closeable detector contract: one Person per Bitmap, plus the last inference's duration in
 * nanoseconds.
 */
package dev.bradavo.youershihanzi.ml

import android.graphics.Bitmap
import dev.bradavo.youershihanzi.data.Person

interface PoseDetector : AutoCloseable {
  fun estimateSinglePose(bitmap: Bitmap): Person
  fun lastInferenceTimeNanos(): Long
}
