package dev.bradavo.newyear.data

import android.graphics.PointF

/** Body part and its coordinate.  */
data class KeyPoint(
  val bodyPart: BodyPart,
  var coordinate: PointF,
  val score: Float
)
