/*
 * Counts elapsed days since a first-run timestamp kept in private preferences, and separately
 * stores an integer day limit. startTrackingIfNeeded writes the timestamp once and never
 * overwrites it. checkIfShouldEndRun compares whole elapsed days with the limit it is given, which
 * callers can read back with getTotalRunDays.
 */
package dev.raldefen.arfruit.ml

import android.content.Context
import android.content.SharedPreferences

class AppRunDaysManager(private val context: Context) {
    private val PREFS_FILE = "AppRunDaysPrefs"
    private val KEY_FIRST_RUN_DATE = "first_run_date"
    private val KEY_TOTAL_RUN_DAYS = "total_run_days"
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
    // 调用此方法来开始记录应用的运行日
    fun startTrackingIfNeeded() {
        if (!prefs.contains(KEY_FIRST_RUN_DATE)) {
            // 如果是第一次跟踪，存储当前日期
            prefs.edit().putLong(KEY_FIRST_RUN_DATE, System.currentTimeMillis()).apply()
        }
    }

    // 调用此方法来检查是否达到运行的天数限制
    fun checkIfShouldEndRun(totalRunDays:Int): Boolean {
        val firstRunDate = prefs.getLong(KEY_FIRST_RUN_DATE, 0)
        val currentTime = System.currentTimeMillis()
        // Integer division drops partial days, so 47 hours counts as 1 day. If tracking never
        // started, firstRunDate is 0 and the count covers all days since the epoch.
        val daysRun:Int = ((currentTime - firstRunDate) / (1000 * 60 * 60 * 24)).toInt() // 将毫秒转换为天
        // A limit of 0, which getTotalRunDays returns when none was set, makes this true from the
        // first moment.
        return (daysRun >= totalRunDays) // 如果运行天数达到或超过total_run_days天，则结束运行
    }

    // 设置运行总天数的方法
    fun setTotalRunDays(totalRunDays: Int) {
        prefs.edit().putInt(KEY_TOTAL_RUN_DAYS, totalRunDays).apply()
    }

    // 获取存储的运行总天数
    fun getTotalRunDays(): Int {
        return prefs.getInt(KEY_TOTAL_RUN_DAYS, 0) // 默认为0天，如果没有设置的话
    }
}
