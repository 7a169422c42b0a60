/*
 * Enumerates execution targets: CPU, Android's NNAPI accelerator interface, or GPU.
 */
package dev.raldefen.arfruit.data

enum class Device {
    CPU,
    NNAPI,
    GPU
}
