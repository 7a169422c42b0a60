/*
 * Tracks how many days have passed since the first recorded run and tests that against a limit the
 * caller passes in. The first-run time and a configurable total share one preferences file. Call
 * startTrackingIfNeeded before checkIfShouldEndRun, because an unset first-run time reads as 0 and
 * the count then starts at the epoch.
 */
package dev.raldefen.arqiqiu.ml

import android.content.Context
import android.content.SharedPreferences

class AppRunDaysManager(private val context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

    // 开始跟踪运行天数的方法，记录应用的第一次运行日期
    fun startTrackingIfNeeded() {
        // 如果首次运行日期还未被记录
        if (!prefs.contains(KEY_FIRST_RUN_DATE)) {
            // 记录当前时间作为首次运行日期
            val currentTime = System.currentTimeMillis()
            prefs.edit().putLong(KEY_FIRST_RUN_DATE, currentTime).apply()
        }
    }

    // 根据首次运行日期和设定的总运行天数来判断是否应结束运行
    fun checkIfShouldEndRun(totalRunDays: Int): Boolean {
        val firstRunDate = prefs.getLong(KEY_FIRST_RUN_DATE, 0L)
        val currentTime = System.currentTimeMillis()
        // Integer division truncates, so 2.9 elapsed days counts as 2 and a limit of 3 is not yet
        // reached.
        val daysSinceFirstRun = (currentTime - firstRunDate) / (1000 * 60 * 60 * 24)
        // 根据指定的天数判断是否应结束运行
        return daysSinceFirstRun.toInt() >= totalRunDays
    }

    // 自定义运行总天数的设置
    fun setTotalRunDays(totalRunDays: Int) {
        prefs.edit().putInt(KEY_TOTAL_RUN_DAYS, totalRunDays).apply()
    }

    // 自定义运行总天数的获取
    fun getTotalRunDays(): Int {
        // Passing this unset 0 to checkIfShouldEndRun makes it return true at once, since any
        // non-negative day count meets 0.
        return prefs.getInt(KEY_TOTAL_RUN_DAYS, 0) // 默认为0，表示要手动设置
    }

    companion object {
        private const val PREFS_FILE = "AppRunDaysPrefs"
        private const val KEY_FIRST_RUN_DATE = "first_run_date"
        private const val KEY_TOTAL_RUN_DAYS = "total_run_days"
    }
}
