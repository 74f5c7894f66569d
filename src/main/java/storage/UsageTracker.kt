/*
 * Keeps a daily counter in private preferences. Each stored count is tagged with the day it was
 * written, and a count tagged with another day reads as zero.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Counts today's runs of a limited effect; the count starts again each day. */
class UsageTracker private constructor(private val prefs: SharedPreferences) {

    fun record() {
        // Today's tag is written together with the count, so the first record on a new day stores
        // 0 + 1 = 1.
        prefs.edit().putString(KEY_DAY, today()).putInt(KEY_COUNT, getCount() + 1).apply()
    }

    fun getCount(): Int = if (prefs.getString(KEY_DAY, null) == today()) prefs.getInt(KEY_COUNT, 0) else 0

    /**
     * The date uses yyyyMMdd in the default time zone, so the count resets at local midnight.
     */
    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    companion object {
        private const val KEY_DAY = "day"
        private const val KEY_COUNT = "count"

        fun get(context: Context) =
            UsageTracker(context.getSharedPreferences("usage_tracker", Context.MODE_PRIVATE))
    }
}
