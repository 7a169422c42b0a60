/*
 * Two-value enum, Lightning and Thunder, with no fields or methods.
 */
package unnamed

enum class ModelTypekapian {
    Lightning,
    Thunder
}
