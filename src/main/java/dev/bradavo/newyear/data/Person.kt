package dev.bradavo.newyear.data

/** Pose estimation result.  */
data class Person(
  val keyPoints: List<KeyPoint>,
  val score: Float
)
