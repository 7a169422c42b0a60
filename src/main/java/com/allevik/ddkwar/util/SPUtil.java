/*
 * Writes one value under a key in the private "config" preferences, picking the typed setter from
 * the value's runtime class.
 */
package com.allevik.ddkwar.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores single values in the app's "config" preferences.
 */
public class SPUtil {
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply writes in the background and reports no failure.
        editor.apply();
    }
}
