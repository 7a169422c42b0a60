/*
 * Wraps a private preferences file holding a device UUID, a user name and a phone string. Each is
 * exposed as a property that reads or writes the file directly on every access.
 */
package dev.raldefen.arqiqiu.util

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class SharedPrefManager(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    private val prefsKey = "unique_id_key"

    private val nameKey = "user_name"
    private val phoneKey = "000000000"

    // The stored UUID; a new one is generated and saved on first access
    var uuid: UUID?
        get() {
            val uuidString = prefs.getString(prefsKey, null)
            val uuid = if (uuidString != null) {
                // A stored string that is not a valid UUID makes fromString throw.
                UUID.fromString(uuidString)
            } else {
                val newUUID = UUID.randomUUID()
                prefs.edit().putString(prefsKey, newUUID.toString()).apply()
                newUUID
            }
            return uuid
        }
        set(value) {
            // Putting a null string removes the key, so the next read generates and saves a fresh
            // UUID.
            prefs.edit().putString(prefsKey, value?.toString()).apply()
        }

    var name: String
        get() = prefs.getString(nameKey, "")!!
        set(value) = prefs.edit().putString(nameKey, value).apply()

    var phone: String
        get() = prefs.getString(phoneKey, "")!!
        set(value) = prefs.edit().putString(phoneKey, value).apply()
}
