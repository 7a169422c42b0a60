/*
 * Holds one mutable string field, and each Global instance gets its own copy.
 */
package dev.bradavo.youershikapian.data

/**
 * 用于存储共享的全局变量
 */
class Global {
    public var globalVariableA: String = "Hello, World!"

}
