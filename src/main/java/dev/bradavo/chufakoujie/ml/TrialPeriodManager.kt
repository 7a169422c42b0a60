/*
 * Runs a fixed-length trial by saving the time of the first check in private SharedPreferences and
 * measuring elapsed time against it. The preferences are opened lazily on first use.
 * isTrialPeriodElapsed both reads and, on its very first call, writes, so whichever caller asks
 * first sets the trial start.
 */
package dev.bradavo.chufakoujie.ml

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

    /**
     * 判断试用期是否已过
     * 如果是第一次使用，记录当前时间为开始时间
     */
    fun isTrialPeriodElapsed(): Boolean {
        // -1 is the sentinel for "no start recorded yet"; a real epoch-millisecond time is never
        // negative here.
        val firstLaunchTime = prefs.getLong(KEY_START_DATE, -1)
        if (firstLaunchTime == -1L) {
            // 第一次使用，记录开始时间
            val currentTime = Calendar.getInstance().timeInMillis
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a repeat call in the same process already sees the start time.
            prefs.edit().putLong(KEY_START_DATE, currentTime).apply()
            return false
        } else {
            // 检查试用期是否已过
            val currentTime = Calendar.getInstance()
            val launchTime = Calendar.getInstance()
            launchTime.timeInMillis = firstLaunchTime

            // 计算天数差
            val diffInMillis = currentTime.timeInMillis - launchTime.timeInMillis
            // The result is fractional days, so 20.5 days gives 20.5 > 20, which is elapsed, while
            // exactly 20.0 days is not. A clock set before the start gives a negative value and
            // stays within the trial.
            val diffInDays = diffInMillis.toDouble() / (1000 * 60 * 60 * 24)

            return diffInDays > TRIAL_DAYS
        }
    }
}
