package dev.bradavo.jiafa.data

/** Classes for information about a person in an image. */
data class Person(val keyPoints: List<KeyPoint>, val score: Float)
