/*
 * Class holding a single mutable string property with a default value.
 */
package dev.raldefen.arfruit.data

class Global {
    var globalVariableA: String = "Hello, World!"
}
