/*
 * Decides whether a fixed trial window has run out, counted from the first check, with the start
 * time kept in private shared preferences.
 */
package dev.bradavo.youershikapian.ml

import android.content.Context
import android.content.SharedPreferences

import java.util.Calendar
import java.util.concurrent.TimeUnit

class TrialPeriodManager(private val context: Context) {

    companion object {
        const val PREF_NAME = "TrialPeriodPrefs"
        const val KEY_START_DATE = "start_date"
        const val TRIAL_DAYS = 20
    }

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * When no start time is stored, this call saves the current time and returns false. Otherwise
     * it compares the elapsed fractional days with TRIAL_DAYS: 20.5 days returns true, and exactly
     * 20 returns false.
     */
    fun isTrialPeriodElapsed(): Boolean {
        val startTime = prefs.getLong(KEY_START_DATE, -1L)

        // 如果是第一次运行，记录当前时间并返回 false
        if (startTime == -1L) {
            prefs.edit().putLong(KEY_START_DATE, Calendar.getInstance().timeInMillis).apply()
            return false
        }

        // 计算时间差（天数）
        val endCal = Calendar.getInstance()
        val startCal = Calendar.getInstance().apply {
            timeInMillis = startTime
        }

        val diff = endCal.timeInMillis - startCal.timeInMillis
        val daysWithFraction = diff.toDouble() / TimeUnit.DAYS.toMillis(1)

        // 按小数天数比较，严格大于试用天数
        return daysWithFraction > TRIAL_DAYS
    }
}
