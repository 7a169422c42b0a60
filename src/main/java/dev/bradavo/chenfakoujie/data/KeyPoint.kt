package dev.bradavo.chenfakoujie.data

import android.graphics.PointF

/** Data class for body keypoints. */
data class KeyPoint(
    val bodyPart: BodyPart, var coordinate: PointF,
    /** Confidence score of prediction.*/

    val score: Float
)
