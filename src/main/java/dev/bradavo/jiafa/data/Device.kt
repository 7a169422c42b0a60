/*
 * Lists three device choices, CPU, NNAPI and GPU, as enum constants.
 */
package dev.bradavo.jiafa.data

enum class Device {
    CPU,
    NNAPI,
    GPU
}
