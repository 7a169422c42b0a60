/*
 * Persists one optional UUID in its own preferences file as two long values, the most and least
 * significant halves, under keys built from a shared prefix.
 */
package dev.raldefen.arqiqiu.util

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class SharedPrefsUUIDStore(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("uuid_prefs", Context.MODE_PRIVATE)
    private val UUID_KEY = "unique_id"
    private val USE_KEY = "used_number"

    // Stored as two longs; setting null removes them
    var uuid: UUID?
        get() {
            val most = prefs.getLong(UUID_KEY + "_most", 0L)
            val least = prefs.getLong(UUID_KEY + "_least", 0L)
            // Missing keys read as 0L, and the pair counts as stored only if either half is
            // nonzero.
            return if (most != 0L || least != 0L) {
                UUID(most, least)
            } else {
                null // Return null if no UUID was stored
            }
        }
        set(value) {
            with(prefs.edit()) {
                if (value != null) {
                    putLong(UUID_KEY + "_most", value.mostSignificantBits)
                    putLong(UUID_KEY + "_least", value.leastSignificantBits)
                } else {
                    remove(UUID_KEY + "_most")
                    remove(UUID_KEY + "_least")
                }
                // Both halves are written or removed together in a single edit, which apply saves
                // asynchronously.
                apply()
            }
        }
}
