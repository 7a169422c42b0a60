/*
 * Gives typed properties over the private "MyPrefs" preference file: an installation UUID and
 * three string values. Every setter writes with apply(). The change is visible to later reads in
 * this process at once, and it is written to disk in the background. The UUID getter is lazy: the
 * first read creates and saves a value, and later reads return that same value.
 */
package dev.bradavo.chufakoujie.util

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

class SharedPrefManager(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    private val prefsKey = "unique_id_key"
    private val nameKey = "sampleuser"
    private val phoneKey = "000000000"
    private val passwordKey = "pwkey"
    var uuid: UUID
        get() {
            val uuidString = prefs.getString(prefsKey, null)
            return if (uuidString != null) {
                // fromString throws IllegalArgumentException if the stored text is not in UUID
                // format.
                UUID.fromString(uuidString)
            } else {
                // On the first read, a random UUID is stored before it is returned, so later reads
                // and new instances over the same file all see the same id.
                UUID.randomUUID().also {
                    prefs.edit().putString(prefsKey, it.toString()).apply()
                }
            }
        }
        set(value) {
            prefs.edit().putString(prefsKey, value.toString()).apply()
        }
    var name: String
        get() = prefs.getString(nameKey, "")!!
        set(value) {
            prefs.edit().putString(nameKey, value).apply()
        }

    var phone: String
        get() = prefs.getString(phoneKey, "")!!
        set(value) {
            prefs.edit().putString(phoneKey, value).apply()
        }

    var password: String
        get() = prefs.getString(passwordKey, "")!!
        set(value) {
            prefs.edit().putString(passwordKey, value).apply()
        }
}
