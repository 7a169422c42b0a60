/*
 * Limits use to a trial window by saving the time of the first check in private shared
 * preferences. When no start time is stored, isTrialPeriodElapsed saves the current time and
 * returns false; otherwise it measures the days since that start.
 */
package dev.bradavo.jiafa.ml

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

    // 是否試用期結束 (predetermined time elapsed and use time up)
    fun isTrialPeriodElapsed(): Boolean {
        // A value of -1 means no start time has been saved yet.
        val startDateMillis = prefs.getLong(KEY_START_DATE, -1L)

        if (startDateMillis == -1L) {
            // 應用第一次啟動，記錄當前時間為開始日期
            prefs.edit().putLong(KEY_START_DATE, Calendar.getInstance().timeInMillis).apply()
            return false // 第一天啟動，肯定沒到期
        }

        val currentTime = Calendar.getInstance()
        val startDate = Calendar.getInstance().apply { timeInMillis = startDateMillis }

        // Days are fractional, so 20.5 days ends the trial but exactly 20.0 does not.
        val daysElapsed = (currentTime.timeInMillis - startDate.timeInMillis).toDouble() / (24 * 60 * 60 * 1000)

        return daysElapsed > TRIAL_DAYS
    }
}
