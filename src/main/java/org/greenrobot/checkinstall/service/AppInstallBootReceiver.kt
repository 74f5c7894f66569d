/*
 * Starts AppInstallService as a foreground service once the device has finished booting, but only
 * when InstallCheckConditions reports it enabled and startable.
 */
package org.greenrobot.checkinstall.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import installcheck.InstallCheckConditions

class AppInstallBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED && InstallCheckConditions.isEnabled(context) && InstallCheckConditions.canStartService(context)) {
            try {
                // Any exception from the start call is swallowed, so the receiver stays silent and
                // the service simply does not run.
                ContextCompat.startForegroundService(context, Intent(context, AppInstallService::class.java))
            } catch (e: Exception) {
                // Ignore
            }
        }
    }
}
