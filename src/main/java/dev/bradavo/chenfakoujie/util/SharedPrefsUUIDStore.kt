/*
 * Stores one optional UUID in the private uuid_prefs file as two Long entries, its most and least
 * significant halves. setUuid(null) removes both entries; getUuid then reads 0L for each and
 * returns null.
 */
package dev.bradavo.chenfakoujie.util

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class SharedPrefsUUIDStore(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("uuid_prefs", Context.MODE_PRIVATE)
    private val UUID_KEY = "unique_id"

    private val USE_KEY = "used_number"

    fun getUuid(): UUID? {
        val mostSigBits = prefs.getLong("${UUID_KEY}_most", 0L)
        val leastSigBits = prefs.getLong("${UUID_KEY}_least", 0L)
        // A UUID whose halves are both zero cannot be told apart from no value, so it also reads
        // back as null.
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
        // Both puts or both removes share one editor, so they are saved together.
        editor.apply()
    }
}
