package dev.bradavo.jianfa.model

/** The server's user rows; the mini-games share jiafa's. */
typealias UserList = dev.bradavo.jiafa.model.UserList
