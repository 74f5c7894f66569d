/*
 * Keeps the monitoring flag in its own check_charge preferences file, separate from the battery
 * monitor's file; the flag reads false until setMonitoring(true) is stored.
 */
package monitor

import android.content.Context

/** Whether ChargeMonitorService is running; the battery receiver reports a charged battery only then. */
object ChargeMonitorController {
    private const val PREFS_NAME = "check_charge"
    private const val KEY_MONITORING = "monitoring"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun setMonitoring(context: Context, monitoring: Boolean) =
        prefs(context).edit().putBoolean(KEY_MONITORING, monitoring).apply()

    fun isMonitoring(context: Context): Boolean = prefs(context).getBoolean(KEY_MONITORING, false)
}
