/*
 * Names three processing back ends: CPU, NNAPI and GPU.
 */
package dev.raldefen.arqiqiu.data

enum class Device {
    CPU,
    NNAPI,
    GPU
}
