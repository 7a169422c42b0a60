/*
 * Decides from a stored day number whether a feature should still be shown, with days counted as
 * whole UTC days since the Unix epoch. A run only counts once updateLastRunDay is called, because
 * shouldShowFeature never writes the last-run key.
 */
package dev.raldefen.arqiqiu.ml

import android.content.Context
import android.content.SharedPreferences

class AppRunCounter(private val context: Context) {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
    }

    fun shouldShowFeature(): Boolean {
        val lastRun = prefs.getLong(KEY_LAST_RUN, 0L)
        val today = System.currentTimeMillis() / (1000 * 60 * 60 * 24)

        if (lastRun == 0L) {
            prefs.edit().putLong(KEY_FIRST_RUN, today).apply()
        }

        // Last run on day 100: today 114 gives 14 < 15, so true; today 115 gives false.
        return (today - lastRun) < NUM_DAYS
    }

    fun updateLastRunDay() {
        val today = System.currentTimeMillis() / (1000 * 60 * 60 * 24)
        prefs.edit().putLong(KEY_LAST_RUN, today).apply()
    }

    companion object {
        private const val PREFS_FILE = "AppRunCounterPrefs"
        private const val KEY_FIRST_RUN = "first_run"
        private const val KEY_LAST_RUN = "last_run"
        private const val NUM_DAYS = 15
    }
}
