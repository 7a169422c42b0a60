/*
 * Groups a pose's key points with an overall confidence score for that pose.
 */
package dev.raldefen.arqiqiu.data

data class Person constructor(
    val keyPoints: List<KeyPoint>,
    val score: Float
)
