/*
 * Wraps one mutable string, and each instance holds its own separate copy.
 */
package dev.bradavo.youershihanzi.data

class Global {
    public var globalVariableA: String = "Hello, World!"
}
