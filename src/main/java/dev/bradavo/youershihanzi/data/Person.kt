package dev.bradavo.youershihanzi.data

/** A detected person: its key points and overall score. */
data class Person(val keyPoints: List<KeyPoint>, val score: Float)
