/*
 * Decides whether a fixed trial window has passed, using a start timestamp that is stored in
 * private SharedPreferences on the first check.
 */
package dev.bradavo.youershihanzi.ml

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

class TrialPeriodManager(private val context: Context) {

    companion object {
        const val PREF_NAME = "TrialPeriodPrefs"
        const val KEY_START_DATE = "start_date"
        const val TRIAL_DAYS = 20
    }

    /**
     * Opened lazily, so the Context is touched only on the first check.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun isTrialPeriodElapsed(): Boolean {
        val startDateInMillis = prefs.getLong(KEY_START_DATE, -1)
        // -1 means no start is stored yet; that call stores the current time and reports the trial
        // as still running.
        if (startDateInMillis == -1L) {
            // 第一次运行，记录开始日期
            prefs.edit().putLong(KEY_START_DATE, Calendar.getInstance().timeInMillis).apply()
            return false
        }

        val currentDate = Calendar.getInstance()
        val startDate = Calendar.getInstance().apply {
            timeInMillis = startDateInMillis
        }

        // Fractional days from elapsed milliseconds; for example, 20.5 days gives 20.5 > 20, so
        // the trial has elapsed, while exactly 20.0 days has not.
        val daysBetween = (currentDate.timeInMillis - startDate.timeInMillis) / (1000.0 * 60 * 60 * 24)
        return daysBetween > TRIAL_DAYS
    }
}
