/*
 * Decides whether a feature is shown by comparing today's day number with a last-run day stored in
 * a private preferences file. shouldShowFeature only reads that day, and updateLastRunDay writes
 * it, so the result depends on whether updateLastRunDay has been called before.
 */
package dev.raldefen.arfruit.ml

import android.content.Context
import android.content.SharedPreferences

class AppRunCounter(private val context: Context) {

    private val PREFS_FILE = "AppRunCounterPrefs"
    private val KEY_LAST_RUN = "last_run"
    private val KEY_FIRST_RUN = "first_run"

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
    }
    /**
     * Days are whole UTC days, because epoch milliseconds are divided by 86,400,000 with no time
     * zone offset.
     */
    private fun getCurrentDay(): Long {
        val msPerDay = 86_400_000L  // 毫秒/天
        return System.currentTimeMillis()/msPerDay
    }
    fun shouldShowFeature(): Boolean {
        val lastRun = prefs.getLong(KEY_LAST_RUN, 0)
        val currentDay = getCurrentDay()
        if (lastRun == 0L) {
            // 如果是第一次运行应用，则存储当前日期
            prefs.edit().putLong(KEY_FIRST_RUN, currentDay).apply()
        }

        // With no stored run, lastRun is 0, so the difference spans every day since the epoch and
        // the result is false. For example, a last run on day 19000 and today on day 19010 gives
        // 10 < 15, which is true.
        return (currentDay - lastRun < NUM_DAYS)
    }

    fun updateLastRunDay() {
        prefs.edit().putLong(KEY_LAST_RUN, getCurrentDay()).apply()
    }

    companion object {
        private const val NUM_DAYS = 15 // 设置显示特性的天数
    }
}
