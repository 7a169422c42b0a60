package dev.raldefen.arqiqiu.model

/** One user row of the server's answers; the mini-games share jiafa's. */
typealias ddkwUser = dev.bradavo.jiafa.model.ddkwUser
