package dev.bradavo.youershikapian.data

import android.graphics.PointF

/** Data class for position estimation results   */
data class KeyPoint(
    val bodyPart: BodyPart,
    var coordinate: PointF,
    val score: Float
)
