/*
 * Pairs a body part with a position and a score; only the coordinate can be reassigned.
 */
package dev.bradavo.chufakoujie.data

import android.graphics.PointF

data class KeyPoint(
    val bodyPart: BodyPart,
    var coordinate: PointF,
    val score: Float
)
