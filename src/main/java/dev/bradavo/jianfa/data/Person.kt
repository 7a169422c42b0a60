/*
 * Groups a list of KeyPoint entries with one overall score.
 */
package dev.bradavo.jianfa.data

data class Person(val keyPoints: List<KeyPoint>, val score: Float)
