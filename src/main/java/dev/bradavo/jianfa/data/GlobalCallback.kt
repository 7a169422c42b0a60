/*
 * Listener contract that GlobalObject.triggerGlobalEvent calls, passing the index it was given.
 */
package dev.bradavo.jianfa.data

interface GlobalCallback {
    fun onGlobalEventOccurred(nIndex: Int)
}
