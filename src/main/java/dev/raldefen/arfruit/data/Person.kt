/*
 * One detected pose: its list of keypoints and an overall confidence score.
 */
package dev.raldefen.arfruit.data

data class Person(val keyPoints: List<KeyPoint>, val score: Float)
