/*
 * Persists one optional UUID in the "uuid_prefs" file as two long entries, unique_id_most and
 * unique_id_least, for its two halves. An absent pair reads back as null, and setUuid(null)
 * removes both entries.
 */
package dev.bradavo.newyear.util

import android.content.Context

import java.util.UUID

class SharedPrefsUUIDStore(context: Context) {
    private val prefs = context.getSharedPreferences("uuid_prefs", Context.MODE_PRIVATE)
    private val UUID_KEY = "unique_id"
    private val USE_KEY = "used_number"

    // 获取存储的UUID
    fun getUuid(): UUID? {
        val mostSigBits = prefs.getLong(UUID_KEY + "_most", 0L)
        val leastSigBits = prefs.getLong(UUID_KEY + "_least", 0L)
        // Both halves default to 0 when absent, so a UUID whose two halves are both zero reads
        // back as null.
        return if (mostSigBits == 0L && leastSigBits == 0L) {
            null
        } else {
            UUID(mostSigBits, leastSigBits)
        }
    }

    // 保存UUID
    fun setUuid(value: UUID?) {
        val editor = prefs.edit()
        if (value != null) {
            editor.putLong(UUID_KEY + "_most", value.mostSignificantBits)
            editor.putLong(UUID_KEY + "_least", value.leastSignificantBits)
        } else {
            editor.remove(UUID_KEY + "_most")
            editor.remove(UUID_KEY + "_least")
        }
        // Both puts or both removes are applied together in one edit.
        editor.apply()
    }
}
