/*
 * Fixes three selectable processing targets, so code can switch over them exhaustively.
 */
package dev.bradavo.youershihanzi.data

enum class Device {
  CPU,
  NNAPI,
  GPU
}
