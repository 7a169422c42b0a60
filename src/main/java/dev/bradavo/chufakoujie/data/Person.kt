/*
 * Bundles a list of key points with one overall score, and equality compares both.
 */
package dev.bradavo.chufakoujie.data

data class Person(
    val keyPoints: List<KeyPoint>,
    val score: Float
)
