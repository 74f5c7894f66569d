/*
 * Foreground service that marks monitoring as on and listens for battery-changed broadcasts
 * through BatteryReceiver, and undoes both when it is destroyed. onStartCommand registers the
 * receiver and picks the notification to post. It uses the static notification when
 * StaticNotificationRegistry has a configuration, and otherwise a threshold-based one. It then
 * promotes itself to the foreground with that notification.
 */
package org.greenrobot.checkcharge.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import monitor.ChargeMonitorController
import notification.NotificationFactory
import org.greenrobot.checkcharge.AppContainer
import org.greenrobot.staticnotification.StaticNotificationHelper
import org.greenrobot.staticnotification.StaticNotificationRegistry
import receiver.BatteryReceiver

class ChargeMonitorService : Service() {

    /**
     * One instance per service: the same object is registered in onStartCommand and unregistered
     * in onDestroy.
     */
    private val batteryReceiver = BatteryReceiver()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        try {
            ChargeMonitorController.setMonitoring(this, false)
            unregisterReceiver(batteryReceiver)
            // Hides the static notification only when a configuration exists and that notification
            // is currently shown.
            if (StaticNotificationRegistry.configuration() != null && StaticNotificationRegistry.isShowing(this)) {
                StaticNotificationHelper.hide(this)
            }
        } catch (e: Exception) {
            Log.e("ChargeMonitorService", "", e)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            ChargeMonitorController.setMonitoring(this, true)
            val filter = IntentFilter().apply { addAction(Intent.ACTION_BATTERY_CHANGED) }
            registerReceiver(batteryReceiver, filter)

            val threshold = AppContainer.serviceLocator.batteryThreshold()
            // With a registry configuration the pair is (NOTIFICATION_ID, static notification);
            // without one it is (31, factory notification built for the current battery
            // threshold).
            val (id, notification) =
                if (StaticNotificationRegistry.configuration() != null)
                    StaticNotificationHelper.NOTIFICATION_ID to StaticNotificationHelper.build(this)
                else
                    31 to NotificationFactory.create(this, threshold)

            // API 34 and above take an explicit foreground service type, and the special-use type
            // is passed there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(id, notification)
            }
        } catch (e: Exception) {
            // Failures are only logged; the base class's start result is returned either way.
            Log.e("ChargeMonitorService", "", e)
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
