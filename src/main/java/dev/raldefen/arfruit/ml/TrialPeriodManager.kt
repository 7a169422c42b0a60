/*
 * Reports whether a 20-day trial has run out, measured from a start timestamp in private
 * preferences. The first call stores the current time as the start and returns false. Later calls
 * measure fractional days elapsed since that stored time.
 */
package dev.raldefen.arfruit.ml

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

class TrialPeriodManager(private val context: Context) {
    companion object {
        const val PREF_NAME = "TrialPeriodPrefs"
        const val KEY_START_DATE = "start_date"
        const val TRIAL_DAYS = 20
    }

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun isTrialPeriodElapsed(): Boolean {
        // -1 marks that no start time has been saved yet.
        val startDate = prefs.getLong(KEY_START_DATE, -1)

        if (startDate == -1L) {
            // First time app is opened, save the start date
            prefs.edit().putLong(KEY_START_DATE, Calendar.getInstance().timeInMillis).apply()
            return false
        }

        val currentDate = Calendar.getInstance()
        val startCalendar = Calendar.getInstance().apply { timeInMillis = startDate }

        // Both Calendars only wrap epoch milliseconds, so this difference does not depend on the
        // time zone.
        val difference = currentDate.timeInMillis - startCalendar.timeInMillis
        // Floating-point division keeps the fraction. Twenty days and one hour gives about 20.04,
        // which ends the trial, while exactly 20.0 does not.
        val daysPassed = difference / (1000.0 * 60 * 60 * 24) // Convert milliseconds to days

        return daysPassed > TRIAL_DAYS
    }
}
