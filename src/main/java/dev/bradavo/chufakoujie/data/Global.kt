/*
 * Holds one mutable string per instance, so each Global object keeps its own copy.
 */
package dev.bradavo.chufakoujie.data

class Global {
    var globalVariableA: String = "Hello, World!"
}
