/*
 * Defines exactly three constants, CPU, NNAPI and GPU, with ordinals 0 to 2.
 */
package dev.bradavo.chenfakoujie.data

enum class Device {
    CPU,
    NNAPI,
    GPU
}
