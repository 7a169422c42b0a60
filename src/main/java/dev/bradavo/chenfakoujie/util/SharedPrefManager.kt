/*
 * Reads and writes an id, a name, a phone and a password in the private MyPrefs preferences file,
 * each under its own key. getUuid makes and saves a random UUID on first read, so later calls
 * return the same value. The string getters return an empty string when nothing is saved. Each
 * setter writes through apply.
 */
package dev.bradavo.chenfakoujie.util

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class SharedPrefManager(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    private val prefsKey = "unique_id_key"
    private val nameKey = "username_key"
    private val phoneKey = "000000000"

    private val passwordKey = "pwkey"

    fun getUuid(): UUID {
        val existingId = prefs.getString(prefsKey, null)
        return if (existingId != null) {
            // A saved string that is not a valid UUID makes fromString throw
            // IllegalArgumentException.
            UUID.fromString(existingId)
        } else {
            val newId = UUID.randomUUID()
            // apply saves to disk in the background, but the in-memory prefs already hold the id,
            // so an immediate second getUuid returns it.
            prefs.edit().putString(prefsKey, newId.toString()).apply()
            newId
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

    fun getPassword(): String {
        return prefs.getString(passwordKey, "")!!
    }
    fun setPassword(value: String?) {
        prefs.edit().putString(passwordKey, value.toString()).apply()
    }
}
