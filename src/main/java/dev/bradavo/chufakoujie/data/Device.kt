/*
 * Enumerates three compute targets: the CPU, Android's NNAPI, or the GPU.
 */
package dev.bradavo.chufakoujie.data

enum class Device {
    CPU,
    NNAPI,
    GPU
}
