/*
 * Saves an optional UUID in the private "uuid_prefs" file as two longs, under the key with the
 * suffixes _most and _least. Storing the value as raw bits means no string parsing is needed on
 * read.
 */
package dev.bradavo.chufakoujie.util

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

class SharedPrefsUUIDStore(context: Context) {
    //SharedPrefsUUIDStore 类用于将 UUID 存储到 SharedPreferences 中，并从中读取 UUID；设置为 null 时删除已存储的 UUID。
    private val prefs: SharedPreferences =
        context.getSharedPreferences("uuid_prefs", Context.MODE_PRIVATE)

    private val UUID_KEY = "unique_id"
    private val USE_KEY = "used_number"

    var uuid: UUID?
        get() {
            // A missing key reads as 0. Both halves being 0 is treated as absent, so an unset
            // store and a stored UUID whose bits are all zero both return null.
            val most = prefs.getLong(UUID_KEY + "_most", 0L)
            val least = prefs.getLong(UUID_KEY + "_least", 0L)
            return if (most != 0L || least != 0L) {
                UUID(most, least)
            } else {
                null
            }
        }
        set(value) {
            // Both halves are written or removed through one editor and applied once, so they
            // change together.
            val editor = prefs.edit()
            if (value != null) {
                editor.putLong(UUID_KEY + "_most", value.mostSignificantBits)
                editor.putLong(UUID_KEY + "_least", value.leastSignificantBits)
            } else {
                editor.remove(UUID_KEY + "_most")
                editor.remove(UUID_KEY + "_least")
            }
            editor.apply()
        }
}
