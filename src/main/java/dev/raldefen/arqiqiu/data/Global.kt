/*
 * Holds a single mutable string per instance, initialised to a greeting.
 */
package dev.raldefen.arqiqiu.data

class Global {
         var globalVariableA: String = "Hello, World!"
}
