package dev.bradavo.newyear.ml

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit

class AppRunDaysManager(private val context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS_FILE = "AppRunDaysPrefs"
        private const val KEY_FIRST_RUN_DATE = "first_run_date"
        private const val KEY_TOTAL_RUN_DAYS = "total_run_days"
    }

    // Set the total run days
    fun setTotalRunDays(totalRunDays: Int) {
        prefs.edit().putInt(KEY_TOTAL_RUN_DAYS, totalRunDays).apply()
    }

    // Get the total run days
    fun getTotalRunDays(): Int {
        return prefs.getInt(KEY_TOTAL_RUN_DAYS, 0)
    }

    // Start tracking the first run date
    fun startTrackingIfNeeded() {
        if (!prefs.contains(KEY_FIRST_RUN_DATE)) {
            // Save the current date as the first run date
            prefs.edit().putLong(KEY_FIRST_RUN_DATE, System.currentTimeMillis()).apply()
        }
    }

    // Check if the current date is beyond the allowed run days
    fun checkIfShouldEndRun(totalRunDays: Int): Boolean {
        val firstRunDate = prefs.getLong(KEY_FIRST_RUN_DATE, 0)
        val currentDate = System.currentTimeMillis()
        val daysSinceFirstRun = TimeUnit.MILLISECONDS.toDays(currentDate - firstRunDate).toInt()

        // Check if the app has exceeded the total run days
        return daysSinceFirstRun >= totalRunDays
    }
}
