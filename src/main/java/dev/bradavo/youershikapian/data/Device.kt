/*
 * Enumerates three processing targets, whose declaration order fixes their ordinals: CPU 0, NNAPI
 * 1, GPU 2.
 */
package dev.bradavo.youershikapian.data

enum class Device {
    CPU,
    NNAPI,
    GPU
}
