/*
 * Persists one UUID in "uuid_prefs" as two longs, its most and least significant halves, under
 * keys built from UUID_KEY. getUuid returns null when both halves read as zero, which includes
 * keys never written. setUuid writes both halves, or removes both keys when given null, in one
 * apply.
 */
package dev.bradavo.youershikapian.util

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

class SharedPrefsUUIDStore(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("uuid_prefs", Context.MODE_PRIVATE)

    private val UUID_KEY = "unique_id"
    private val UUID_NUMBER = "used_number"

    fun getUuid(): UUID? {
        // Missing keys read as the 0L default, which the check below treats as no stored id.
        val mostSigBits = prefs.getLong("${UUID_KEY}_most", 0L)
        val leastSigBits = prefs.getLong("${UUID_KEY}_least", 0L)

        // 檢查是否有有效的 UUID 資料
        return if (mostSigBits == 0L && leastSigBits == 0L) {
            null
        } else {
            UUID(mostSigBits, leastSigBits)
        }
    }

    fun setUuid(value: UUID?) {
        // Both halves go through one editor so they are saved or removed together.
        val editor = prefs.edit()
        if (value != null) {
            editor.putLong("${UUID_KEY}_most", value.mostSignificantBits)
            editor.putLong("${UUID_KEY}_least", value.leastSignificantBits)
        } else {
            editor.remove("${UUID_KEY}_most")
            editor.remove("${UUID_KEY}_least")
        }
        editor.apply()
    }

}
