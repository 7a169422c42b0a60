/*
 * Names three execution targets: the CPU, Android's NNAPI, or the GPU.
 */
package dev.bradavo.jianfa.data

enum class Device {
  CPU,
  NNAPI,
  GPU
}
