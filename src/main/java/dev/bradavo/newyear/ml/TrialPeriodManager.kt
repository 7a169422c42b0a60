/*
 * Tracks a fixed trial window that starts at the first check: the first call stores the current
 * time, and each later call compares the elapsed time against TRIAL_DAYS.
 */
package dev.bradavo.newyear.ml

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

class TrialPeriodManager(private val context: Context) {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        const val PREF_NAME = "TrialPeriodPrefs"
        const val KEY_START_DATE = "start_date"
        const val TRIAL_DAYS = 20
    }

    fun isTrialPeriodElapsed(): Boolean {
        val sharedPreferences = prefs
        val startDateMillis = sharedPreferences.getLong(KEY_START_DATE, -1)

        // -1 marks an unset start date, so the first call starts the trial and reports it as not
        // elapsed.
        if (startDateMillis == -1L) {
            // If the start date is not set, set it to the current date
            sharedPreferences.edit().putLong(KEY_START_DATE, Calendar.getInstance().timeInMillis)
                .apply()
            return false
        }

        val currentDate = Calendar.getInstance()
        val startDate = Calendar.getInstance().apply { timeInMillis = startDateMillis }

        val diffInMillis = currentDate.timeInMillis - startDate.timeInMillis
        // Days are kept fractional, so 20.5 elapsed days gives 20.5; because the test is strictly
        // greater, exactly 20.0 days still counts as inside the trial.
        val diffInDays = diffInMillis.toDouble() / (24 * 60 * 60 * 1000)

        return diffInDays > TRIAL_DAYS
    }
}
