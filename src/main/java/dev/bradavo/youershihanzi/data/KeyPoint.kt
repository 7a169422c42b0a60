package dev.bradavo.youershihanzi.data

import android.graphics.PointF

/** A body part detected by pose estimation. */
data class KeyPoint(val bodyPart: BodyPart, var coordinate: PointF, val score: Float)
