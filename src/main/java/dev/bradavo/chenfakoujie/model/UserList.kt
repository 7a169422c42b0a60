package dev.bradavo.chenfakoujie.model

/** The server's list of user rows; the quiz games share chufakoujie's. */
typealias UserList = dev.bradavo.chufakoujie.model.UserList
