/*
 * Persists an optional UUID in the private "uuid_prefs" file as two longs, its most and least
 * significant halves, under keys built from one prefix. Reading rebuilds the UUID from both
 * halves, and writing null removes both keys.
 */
package dev.bradavo.youershihanzi.util

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

class SharedPrefsUUIDStore(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("uuid_prefs", Context.MODE_PRIVATE)

    private val UUID_KEY = "unique_id"
    private val USE_KEY: String = "used_number"

    fun getUuid(): UUID? {
        val mostSigBits = prefs.getLong("${UUID_KEY}_most", 0)
        val leastSigBits = prefs.getLong("${UUID_KEY}_least", 0)
        // Missing keys read back as the default 0, so when both halves are 0 the method returns
        // null instead of building a UUID.
        return if (mostSigBits == 0L && leastSigBits == 0L) null else UUID(mostSigBits, leastSigBits)
    }

    fun setUuid(value: UUID?) {
        val editor = prefs.edit()
        if (value != null) {
            editor.putLong("${UUID_KEY}_most", value.mostSignificantBits)
            editor.putLong("${UUID_KEY}_least", value.leastSignificantBits)
        } else {
            editor.remove("${UUID_KEY}_most")
            editor.remove("${UUID_KEY}_least")
        }
        // Both puts, or both removes, are committed together by this single apply.
        editor.apply()
    }
}
