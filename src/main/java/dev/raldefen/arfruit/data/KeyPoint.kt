/*
 * Holds one detected body point: its part, a mutable position and a confidence score.
 */
package dev.raldefen.arfruit.data

import android.graphics.PointF

data class KeyPoint(val bodyPart: BodyPart, var coordinate: PointF, val score: Float)
