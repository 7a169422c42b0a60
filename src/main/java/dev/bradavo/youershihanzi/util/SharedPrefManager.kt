/*
 * Wraps the private "MyPrefs" preferences file with three string-backed properties: a UUID, a name
 * and a phone. Each setter writes with apply. The uuid getter creates and stores a random UUID on
 * the first read, so later reads return that same value.
 */
package dev.bradavo.youershihanzi.util

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

class SharedPrefManager(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    private val prefsKey: String = "unique_id_key" // 假设prefsKey是你的唯一键值
    private val nameKey: String = "janedoe"
    private val phoneKey: String = "000000000"

    var uuid: UUID
        get() {
            val uuidString = prefs.getString(prefsKey, null)
            return if (uuidString != null) {
                // A stored string that is not in UUID form makes fromString throw
                // IllegalArgumentException.
                UUID.fromString(uuidString)
            } else {
                val newUUID = UUID.randomUUID()
                prefs.edit().putString(prefsKey, newUUID.toString()).apply()
                newUUID
            }
        }
        set(value) {
            prefs.edit().putString(prefsKey, value.toString()).apply()
        }

    var name: String
        get() = prefs.getString(nameKey, "")!!
        set(value) = prefs.edit().putString(nameKey, value).apply()

    var phone: String
        get() = prefs.getString(phoneKey, "")!!
        set(value) = prefs.edit().putString(phoneKey, value).apply()

}
