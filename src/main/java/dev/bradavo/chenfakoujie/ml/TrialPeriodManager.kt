/*
 * Tracks a fixed trial window by storing the time of the first check in private shared preferences
 * and measuring later checks against it. The first call to isTrialPeriodElapsed starts the clock.
 */
package dev.bradavo.chenfakoujie.ml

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
        // A value of -1 means no start time has been stored yet.
        val startDateMillis = prefs.getLong(KEY_START_DATE, -1)

        // First call: remember when the trial started
        if (startDateMillis == -1L) {
            val currentTime = Calendar.getInstance().timeInMillis
            // apply writes in the background, so this returns false without waiting for the write
            // to finish.
            prefs.edit().putLong(KEY_START_DATE, currentTime).apply()
            return false
        }

        val currentDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = startDateMillis

        // Elapsed days are fractional. After 20.5 days this gives 20.5, which exceeds TRIAL_DAYS,
        // while exactly 20 days does not.
        val daysElapsed = (currentDate.timeInMillis - startDate.timeInMillis).toDouble() / (1000 * 60 * 60 * 24)
        return daysElapsed > TRIAL_DAYS.toDouble()
    }



}
