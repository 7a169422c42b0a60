package dev.bradavo.chenfakoujie.data

/** Data class to represent the pose of a person. */
data class Person(
    /** List of keypoints that represent the detected person's body. */
    val keyPoints: List<KeyPoint>,

    /**Confidence score of this person detection.*/
    val score: Float
)
