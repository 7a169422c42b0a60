/*
 * Reads and writes an identifier, a name and a phone string in the private "MyPrefs" preferences
 * file. The UUID is created lazily: the first getUuid call makes a random one, stores its text and
 * returns it, and later calls parse that stored text back.
 */
package dev.bradavo.youershikapian.util

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

class SharedPrefManager(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    private val prefsKey = "unique_id_key"
    private val nameKey = "mikatanaka" 
    private val phoneKey = "000000000" 
    fun getUuid(): UUID {
        val uuidString = prefs.getString(prefsKey, null)
        return if (uuidString != null) { UUID.fromString(uuidString) } else { val newUUID = UUID.randomUUID()
            // apply writes asynchronously, so the new id is returned before the write reaches
            // disk.
            prefs.edit().putString(prefsKey, newUUID.toString()).apply()
            newUUID
        }
    }

    fun setUuid(value: UUID?) {
        prefs.edit().putString(prefsKey, value.toString()).apply()
    }

    fun getName(): String {
        // Returns the empty string when nothing is stored; the !! holds because the default passed
        // in is non-null.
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
