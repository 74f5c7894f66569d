/*
 * Counts uses per key in a map that lives only as long as the process. It also stores a boolean
 * rated flag in the rate_dialog preferences file, which survives restarts.
 */
package org.greenrobot.rate

import android.content.Context

/** Use counters per key for this run (the splash resets them) and the stored "rated in the store" mark. */
object RateCounterHelper {
    private val counters = HashMap<String, Int>()

    @JvmStatic
    fun resetCounters() {
        counters.clear()
    }

    /**
     * Returns the count after adding one: the first call for a key gives 1 and the third gives 3.
     */
    fun increment(key: String): Int = ((counters[key] ?: 0) + 1).also { counters[key] = it }

    /**
     * False until setRated has been called on this device.
     */
    fun isRated(context: Context): Boolean = prefs(context).getBoolean(KEY_RATED, false)

    fun setRated(context: Context) {
        prefs(context).edit().putBoolean(KEY_RATED, true).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE)

    private const val KEY_RATED = "rated"
}
