/*
 * Keeps a per-install UUID, a name and a phone string in the private MyPrefs preferences file,
 * with one key for each value. The UUID is created on its first request and then returned
 * unchanged.
 */
package dev.bradavo.jianfa.util

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class SharedPrefManager(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    private val prefsKey = "unique_id_key"
    private val nameKey = "janedoe"
    private val phoneKey = "000000000"

    /**
     * On the first call no text is stored, so a random UUID is saved as a string and returned.
     * Later calls parse that saved string back into the same UUID.
     */
    fun getUuid(): UUID {
        val uuidString = prefs.getString(prefsKey, null)
        return if (uuidString != null) {
            UUID.fromString(uuidString)
        } else {
            val newUuid = UUID.randomUUID()
            // apply writes to disk asynchronously, but the in-memory preferences update at once,
            // so an immediate second call already sees this value.
            prefs.edit().putString(prefsKey, newUuid.toString()).apply()
            newUuid
        }
    }

    fun setUuid(value: UUID?) {
        prefs.edit().putString(prefsKey, value.toString()).apply()
    }

    fun getName(): String {
        return prefs.getString(nameKey, "")!!
    }

    fun setName(value: String?) {
        prefs.edit().putString(nameKey, value.toString()).apply()
    }

    fun getPhone(): String {
        return prefs.getString(phoneKey, "")!!
    }

    fun setPhone(value: String?) {
        prefs.edit().putString(phoneKey, value.toString()).apply()
    }
}
