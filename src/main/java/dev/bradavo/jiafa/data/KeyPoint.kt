package dev.bradavo.jiafa.data

import android.graphics.PointF

/** Class for Key point */
data class KeyPoint(val bodyPart: BodyPart, var coordinate: PointF, val score: Float)
