/*
 * On boot completion, starts ChargeMonitorService as a foreground service, but only when the
 * device reports a battery and is currently charging.
 */
package org.greenrobot.checkcharge.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import monitor.ChargeStateChecker

class ChargeMonitorBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            if (ChargeStateChecker.hasBattery(context) && ChargeStateChecker.isCharging(context)) {
                // Any exception from the start attempt is caught and dropped, so the receiver
                // returns quietly.
                try {
                    ContextCompat.startForegroundService(
                        context,
                        Intent(context, ChargeMonitorService::class.java)
                    )
                } catch (_: Exception) {
                }
            }
        }
    }
}
