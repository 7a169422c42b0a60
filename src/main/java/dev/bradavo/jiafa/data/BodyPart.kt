package dev.bradavo.jiafa.data

/** MoveNet's 17 keypoints, shared by the mini-games. */
typealias BodyPart = unnamed.BodyPart
