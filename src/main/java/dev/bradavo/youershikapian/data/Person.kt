package dev.bradavo.youershikapian.data

/** Data class for position estimation results   */
data class Person(
    val keyPoints: List<KeyPoint>,
    val score: Float
)
