/*
 * Holds one mutable string, starting as "Hello, World!", separately for each instance.
 */
package dev.bradavo.chenfakoujie.data

class Global {
    var globalVariableA: String = "Hello, World!"

}
