/*
 * Runs when the daily alarm fires and posts the reminder from the values PeriodicNotification.init
 * stored. It builds a tap intent for the target activity or for the app's launch intent and wraps
 * it in an immutable PendingIntent. It then posts an auto-cancelling notification on the reminder
 * channel under a fixed id, so each reminder replaces the last one.
 */
package org.greenrobot.periodicnotification;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/** Posts the reminder when its alarm is due; a tap opens the target or the launcher activity. */
public final class PeriodicNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // When init has not run in this process, target is null and the launch intent is used.
        Intent open = PeriodicNotification.target != null
                ? new Intent(context, PeriodicNotification.target)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Request code NOTIFICATION_ID with FLAG_UPDATE_CURRENT reuses one PendingIntent and
        // refreshes its intent. A mutability flag is required from Android 12.
        PendingIntent tap = PendingIntent.getActivity(context, PeriodicNotification.NOTIFICATION_ID, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManagerCompat.from(context).notify(PeriodicNotification.NOTIFICATION_ID,
                new NotificationCompat.Builder(context, PeriodicNotification.CHANNEL_ID)
                        .setSmallIcon(PeriodicNotification.iconRes)
                        .setContentTitle(context.getString(PeriodicNotification.titleRes))
                        .setContentText(context.getString(PeriodicNotification.textRes))
                        .setContentIntent(tap)
                        .setAutoCancel(true)
                        .build());
    }
}
