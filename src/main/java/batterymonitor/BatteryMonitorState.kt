/*
 * Stores the running flag in the same check_battery file as the enabled switch. apply writes to
 * disk in the background, but a read in the same process sees the new value at once.
 */
package batterymonitor

import android.content.Context

/** Whether BatteryMonitorService is running; the battery receiver reports a hot or draining battery only then. */
object BatteryMonitorState {
    private const val KEY_RUNNING = "running"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun setRunning(context: Context, running: Boolean) = prefs(context).edit().putBoolean(KEY_RUNNING, running).apply()

    fun isRunning(context: Context): Boolean = prefs(context).getBoolean(KEY_RUNNING, false)
}
