/*
 * Keeps battery monitoring alive as a foreground service. onStartCommand marks the state as
 * running, registers a receiver for ACTION_BATTERY_CHANGED and promotes the service with a
 * notification. onDestroy clears the flag, unregisters the receiver and re-posts the static
 * notification if it is configured and showing. Both methods log exceptions instead of throwing
 * them.
 */
package org.greenrobot.checkbattery.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import batterymonitor.BatteryMonitorState
import notification.HeatNotificationFactory
import org.greenrobot.checkbattery.CheckBatteryApp
import receiver.BatteryReceiver
import org.greenrobot.staticnotification.StaticNotificationHelper
import org.greenrobot.staticnotification.StaticNotificationRegistry

class BatteryMonitorService : Service() {

    /**
     * A single instance is kept so that onDestroy unregisters the same object that onStartCommand
     * registered.
     */
    val batteryReceiver = BatteryReceiver()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            BatteryMonitorState.setRunning(this, false)
            unregisterReceiver(batteryReceiver)

            if (StaticNotificationRegistry.configuration() != null &&
                    StaticNotificationRegistry.isShowing(this)) {
                StaticNotificationHelper.show(this)
            }
        } catch (e: Exception) {
            Log.e("BatteryMonitorService", "", e)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            BatteryMonitorState.setRunning(this, true)
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
            registerReceiver(batteryReceiver, intentFilter)

            val notificationIcon = CheckBatteryApp.dependencies().notificationIcon()

            // When a static configuration exists, the static notification's ID and content are
            // used, so the foreground notification takes its place. Otherwise the service uses ID
            // 31 with a heat notification.
            val (notificationId, notification) = if (StaticNotificationRegistry.configuration() != null) {
                StaticNotificationHelper.NOTIFICATION_ID to StaticNotificationHelper.build(this)
            } else {
                31 to HeatNotificationFactory.create(this, notificationIcon)
            }

            // On Android 14 and later, startForeground is given an explicit foreground service
            // type, here special use.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(notificationId, notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(notificationId, notification)
            }
        } catch (e: Exception) {
            Log.e("BatteryMonitorService", "", e)
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
