/*
 * Stores one optional UUID in the uuid_prefs file as two Long entries, its high and low 64 bits,
 * and rebuilds it on read.
 */
package dev.bradavo.jianfa.util

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class SharedPrefsUUIDStore(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("uuid_prefs", Context.MODE_PRIVATE)
    private val UUID_KEY = "unique_id"
    private val USE_KEY = "used_number"

    fun getUuid(): UUID? {
        val mostSigBits = prefs.getLong(UUID_KEY + "_most", 0)
        val leastSigBits = prefs.getLong(UUID_KEY + "_least", 0)
        // Missing entries read back as 0, so when both halves are 0 the method returns null.
        // setUuid(null) removes both entries, which leads to the same null.
        return if (mostSigBits == 0L && leastSigBits == 0L) null else UUID(mostSigBits, leastSigBits)
    }

    fun setUuid(value: UUID?) {
        val editor = prefs.edit()
        // Both halves go through one editor and one apply, so they are saved together.
        if (value != null) {
            editor.putLong(UUID_KEY + "_most", value.mostSignificantBits)
            editor.putLong(UUID_KEY + "_least", value.leastSignificantBits)
        } else {
            editor.remove(UUID_KEY + "_most")
            editor.remove(UUID_KEY + "_least")
        }
        editor.apply()
    }
}
