/*
 * Reports whether a 20-day trial has passed, counting from the first call. That first call stores
 * the start time in preferences and returns false.
 */
package dev.raldefen.arqiqiu.ml

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

class TrialPeriodManager(private val context: Context) {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun isTrialPeriodElapsed(): Boolean {
        val startDate = prefs.getLong(KEY_START_DATE, -1L) // 获取应用开始运行的日期，默认值为 -1

        // 如果是第一次运行应用，记录当前时间为开始日期
        if (startDate == -1L) {
            val currentDate = Calendar.getInstance()
            prefs.edit().putLong(KEY_START_DATE, currentDate.timeInMillis).apply()
            return false // 尚未过去试用期
        } else {
            val currentDate = Calendar.getInstance() // 获取当前日期
            // Calendar only wraps the stored millis here; the comparison uses timeInMillis, so the
            // time zone has no effect.
            val startDate = Calendar.getInstance().apply {
                timeInMillis = startDate
            }

            // The Double divisor keeps fractional days, and the test is strict: 20.0 days gives
            // false, 20.5 gives true.
            val daysElapsed = (currentDate.timeInMillis - startDate.timeInMillis) / (24 * 60 * 60 * 1000.0) // 计算经过的天数

            return daysElapsed > TRIAL_DAYS // 判断是否已经过去超过20天的试用期
        }
    }

    companion object {
        const val PREF_NAME = "TrialPeriodPrefs"
        const val KEY_START_DATE = "start_date"
        const val TRIAL_DAYS = 20
    }
}
