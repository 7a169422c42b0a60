package dev.bradavo.chufakoujie.data

/** MoveNet's 17 keypoints, shared by the mini-games. */
typealias BodyPart = unnamed.BodyPart
