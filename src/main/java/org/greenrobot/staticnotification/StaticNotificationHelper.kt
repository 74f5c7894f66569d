/*
 * Turns the registered configuration into an ongoing, low-importance notification and posts or
 * cancels it under a fixed id. build creates the channel on Android 8 and later, makes a tap
 * PendingIntent from the launch intent and builds the notification. show posts it, replacing any
 * earlier one with the same id, and hide removes it.
 */
package org.greenrobot.staticnotification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.renmetia.toonapp.cartoonavatar.R

/** Builds, posts and removes the ongoing notification; a tap opens the app's launcher activity. */
object StaticNotificationHelper {
    /**
     * Also the request code of the tap PendingIntent. It differs from the periodic reminder's 21,
     * so neither notification replaces the other.
     */
    const val NOTIFICATION_ID = 20
    private const val CHANNEL_ID = "static_notification"

    /** Needs the configuration registered by StaticNotification.companion.init. */
    @JvmStatic
    fun build(context: Context): Notification {
        // Throws NullPointerException when no configuration has been registered in this process.
        val config = StaticNotificationRegistry.configuration()!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every build, and re-creating the same id keeps one channel. IMPORTANCE_LOW
            // posts without sound.
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.static_notif_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val tap = PendingIntent.getActivity(context, NOTIFICATION_ID, open,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(config.iconRes)
            .setContentTitle(context.getString(config.titleRes))
            .setContentText(context.getString(config.textRes))
            .setContentIntent(tap)
            .setOngoing(true)
            .build()
    }

    @JvmStatic
    fun show(context: Context) {
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, build(context))
    }

    @JvmStatic
    fun hide(context: Context) {
        // Cancelling an id that is not shown does nothing.
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
    }
}
