/*
 * Pairs a BodyPart with a reassignable PointF coordinate and a score.
 */
package dev.bradavo.jianfa.data

import android.graphics.PointF

data class KeyPoint(val bodyPart: BodyPart, var coordinate: PointF, val score: Float)
