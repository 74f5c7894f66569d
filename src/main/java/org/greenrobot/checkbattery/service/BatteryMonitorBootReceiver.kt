/*
 * Starts the battery monitor as a foreground service after boot, but only if
 * BatteryMonitorSettings reports monitoring as both enabled and allowed to start.
 */
package org.greenrobot.checkbattery.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import batterymonitor.BatteryMonitorSettings
import androidx.core.content.ContextCompat

class BatteryMonitorBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_BOOT_COMPLETED == intent.action &&
                BatteryMonitorSettings.isEnabled(context) && BatteryMonitorSettings.canStart(context)) {
            try {
                // Any start failure is swallowed, so a refused foreground start cannot crash the
                // boot broadcast.
                ContextCompat.startForegroundService(context, Intent(context, BatteryMonitorService::class.java))
            } catch (ignored: Exception) {
            }
        }
    }
}
