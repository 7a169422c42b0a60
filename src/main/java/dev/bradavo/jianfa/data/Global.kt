/*
 * Holds one mutable string per instance, and its custom setter only stores the value.
 */
package dev.bradavo.jianfa.data

class Global {
    // 定义一个全局变量
    var globalVariableA: String = "Hello, World!"
        set(value) {
            field = value
        }
}
