/*
 * Keeps a UUID and three strings in the private "MyPrefs" preferences file, each under its own
 * fixed key. getUuid creates, stores and returns a random UUID when none is saved, so callers
 * always get a value, and later reads return the same one until setUuid replaces it.
 */
package dev.bradavo.newyear.util

import android.content.Context

import java.util.UUID

class SharedPrefManager(context: Context) {
    private val prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    private val prefsKey = "unique_id_key"
    private val nameKey = "samlee" // Key for the name
    private val phoneKey = "000000000" // Key for the phone
    private val passwordKey = "pwkey" // Key for the password

    // Getter and setter for UUID
    fun getUuid(): UUID {
        val uuidStr = prefs.getString(prefsKey, null)
        return if (uuidStr != null) {
            // fromString throws IllegalArgumentException if the saved text is not in UUID form.
            UUID.fromString(uuidStr)
        } else {
            val newUuid = UUID.randomUUID()
            // apply updates the in-memory copy at once and writes to disk in the background.
            prefs.edit().putString(prefsKey, newUuid.toString()).apply()
            newUuid
        }
    }

    fun setUuid(value: UUID) {
        prefs.edit().putString(prefsKey, value.toString()).apply()
    }

    // Getter and setter for name
    fun getName(): String {
        return prefs.getString(nameKey, "")!!
    }

    fun setName(value: String) {
        prefs.edit().putString(nameKey, value).apply()
    }

    fun getPhone(): String {
        return prefs.getString(phoneKey, "")!!
    }

    fun setPhone(value: String) {
        prefs.edit().putString(phoneKey, value).apply()
    }

    fun getPassword(): String {
        return prefs.getString(passwordKey, "")!!
    }

    fun setPassword(value: String) {
        prefs.edit().putString(passwordKey, value).apply()
    }
}
