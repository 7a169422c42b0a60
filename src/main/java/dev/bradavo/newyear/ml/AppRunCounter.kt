package dev.bradavo.newyear.ml

import android.content.Context
import android.content.SharedPreferences

class AppRunCounter(private val context: Context) {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
    }

    companion object {
        private const val PREFS_FILE = "AppRunCounterPrefs"
        private const val KEY_LAST_RUN = "last_run"
        private const val KEY_FIRST_RUN = "first_run"
        // Number of days since the last run within which the feature is shown
        private const val NUM_DAYS = 15
    }

    fun shouldShowFeature(): Boolean {
        val lastRun = prefs.getLong(KEY_LAST_RUN, 0L)
        val currentMillis = System.currentTimeMillis()
        val currentDay = currentMillis / (1000 * 60 * 60 * 24) // Converts ms to days

        if (lastRun == 0L) {
            // First run, initialize the first run day
            prefs.edit().putLong(KEY_FIRST_RUN, currentDay).apply()
        }

        // Calculate the number of days since the last run
        val daysSinceFirstRun = currentDay - lastRun

        // Show feature for NUM_DAYS days
        return daysSinceFirstRun < NUM_DAYS
    }

    fun updateLastRunDay() {
        // Store the current day as the last run day
        val currentDay = System.currentTimeMillis() / (1000 * 60 * 60 * 24) // Converts ms to days
        val sevenDaysLater = currentDay
        prefs.edit().putLong(KEY_LAST_RUN, sevenDaysLater).apply()
    }

}
