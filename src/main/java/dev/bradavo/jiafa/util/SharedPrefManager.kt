/*
 * Keeps an install id, a name and a phone string in the private MyPrefs store, written with apply
 * so reads see changes at once.
 */
package dev.bradavo.jiafa.util

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class SharedPrefManager(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    private val prefsKey = "unique_id_key"
    private val nameKey = "janedoe"
    private val phoneKey = """000000000"""

    /**
     * An empty read makes and saves a random UUID; assigning null removes it, so the next read
     * makes another.
     */
    var uuid: UUID?
        get() = prefs.getString(prefsKey, null)?.let { UUID.fromString(it) }
            ?: UUID.randomUUID().also {
                prefs.edit().putString(prefsKey, it.toString()).apply()
            }
        set(value) {
            prefs.edit().putString(prefsKey, value?.toString()).apply()
        }


    fun getName(): String {
        // Unset or null-cleared keys yield the empty default.
        return prefs.getString(nameKey, "")!!
    }

    fun setName(value: String?) {
        prefs.edit().putString(nameKey, value).apply()
    }

    fun getPhone(): String {
        return prefs.getString(phoneKey, "")!!
    }

    fun setPhone(value: String?) {
        prefs.edit().putString(phoneKey, value).apply()
    }
}
