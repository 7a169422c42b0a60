package dev.raldefen.arqiqiu.data

/** MoveNet's 17 keypoints, shared by the mini-games. */
typealias BodyPart = unnamed.BodyPart
