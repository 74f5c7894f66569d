/*
 * Foreground service that, while started, listens at runtime for newly added packages through one
 * PackageAddedReceiver instance. onStartCommand marks the service running in ServiceState,
 * registers that receiver, then promotes the service to the foreground. onDestroy clears the
 * running flag and unregisters the same instance. The foreground notification comes from
 * StaticNotificationHelper when StaticNotificationRegistry has a configuration, and from
 * ServiceNotificationFactory otherwise. Exceptions in either path are logged rather than rethrown.
 */
package org.greenrobot.checkinstall.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log

import installcheck.ServiceState

import installreceiver.PackageAddedReceiver

import org.greenrobot.checkinstall.CheckInstall
import org.greenrobot.staticnotification.StaticNotificationHelper
import org.greenrobot.staticnotification.StaticNotificationRegistry

import servicenotification.ServiceNotificationFactory

class AppInstallService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private val receiver: PackageAddedReceiver = PackageAddedReceiver()

    override fun onDestroy() {
        super.onDestroy()
        try {
            ServiceState.setRunning(this, false)
            unregisterReceiver(receiver)

            // Once the service stops, the static notification is posted through the helper, but
            // only if it is configured and the registry reports it as showing.
            if (StaticNotificationRegistry.configuration() != null && StaticNotificationRegistry.isShowing(this)) {
                StaticNotificationHelper.show(this)
            }
        } catch (e: Exception) {
            Log.e("AppInstallService", "", e)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            ServiceState.setRunning(this, true)
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
            // Package broadcasts carry a package: URI, so without this scheme the filter would
            // match none of them.
            intentFilter.addDataScheme("package")
            registerReceiver(receiver, intentFilter)

            val profile = CheckInstall.getInstance().getProfile()
            val (notificationId, notification) = if (StaticNotificationRegistry.configuration() != null) {
                StaticNotificationHelper.NOTIFICATION_ID to StaticNotificationHelper.build(this)

            } else {
                31 to ServiceNotificationFactory.create(this, profile)
            }

            // From Android 14 a foreground service type must be passed, and here it is the
            // special-use type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(
                        notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(notificationId, notification)
            }
        } catch (e: Exception) {
            Log.e("AppInstallService", "", e)
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
