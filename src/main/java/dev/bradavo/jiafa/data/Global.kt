/*
 * Holds one mutable string property per instance, initialised to a greeting.
 */
package dev.bradavo.jiafa.data

class Global {
    //以下是全局变量，可以用来存放某些需要在多个页面传递的全局变量值。具体的可以自行添加

    var globalVariableA = "Hello, World!"
}
