/*
 * Defines two model variants, Lightning and Thunder, as selectable options.
 */
package dev.bradavo.jiafa.ml

enum class ModelTypeArjiafa {
    Lightning,
    Thunder
}
