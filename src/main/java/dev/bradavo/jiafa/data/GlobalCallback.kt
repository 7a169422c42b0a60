/*
 * Declares a listener whose single method receives an integer event index.
 */
package dev.bradavo.jiafa.data

interface GlobalCallback {
    fun onGlobalEventOccurred(nIndex:Int)
}
