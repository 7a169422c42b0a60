/*
 * Pairs a body part with its mutable image coordinate and its confidence score.
 */
package dev.raldefen.arqiqiu.data

import android.graphics.PointF

data class KeyPoint constructor(
    val bodyPart: BodyPart,
    var coordinate: PointF,
    val score: Float
)
