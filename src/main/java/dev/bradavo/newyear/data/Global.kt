/*
 * Holds one mutable string property per instance, initialized to a greeting.
 */
package dev.bradavo.newyear.data

class Global {
    var globalVariableA = "Hello, World!"
}
