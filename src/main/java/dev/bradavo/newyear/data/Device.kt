/*
 * Enumerates three device choices, CPU, NNAPI and GPU, with no extra data.
 */
package dev.bradavo.newyear.data

enum class Device {
  CPU,
  NNAPI,
  GPU
}
