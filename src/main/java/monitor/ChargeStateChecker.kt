/*
 * Registering a null receiver for the sticky battery broadcast returns its last Intent without
 * subscribing, so each call reads a fresh snapshot.
 */
package monitor

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** Reads the battery state from the sticky ACTION_BATTERY_CHANGED broadcast. */
object ChargeStateChecker {
    private fun batteryStatus(context: Context): Intent? =
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    fun hasBattery(context: Context): Boolean =
        batteryStatus(context)?.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false) ?: false

    fun isCharging(context: Context): Boolean = isCharging(batteryStatus(context))

    /** Plugged in to a charger, or reported as charging or full. */
    fun isCharging(status: Intent?): Boolean {
        if (status == null) return false
        val state = status.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // Either test is enough: a plugged-in device that reports not charging still counts, and
        // so does EXTRA_PLUGGED 0 with status FULL.
        return status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0 ||
            state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL
    }
}
