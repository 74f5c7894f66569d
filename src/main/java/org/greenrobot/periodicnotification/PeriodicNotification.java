/*
 * Schedules a daily reminder and keeps the settings its receiver reads. init stores the title,
 * text and icon resources and the tap target in static fields, and creates the notification
 * channel on Android 8 and later. It then sets an inexact repeating RTC alarm that broadcasts to
 * PeriodicNotificationReceiver one interval from now and every interval after that. The receiver
 * reads those static fields when the alarm fires, so they hold values only after init has run in
 * the current process.
 */
package org.greenrobot.periodicnotification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.renmetia.toonapp.cartoonavatar.R;

/** A daily reminder: scheduled at every start, posted by PeriodicNotificationReceiver when due. */
public final class PeriodicNotification {
    /**
     * Shared instance through which callers reach init.
     */
    public static final Companion companion = new Companion();

    static final String CHANNEL_ID = "periodic_notification";
    /**
     * Also serves as the request code of the receiver's tap PendingIntent. Posting again with the
     * same id replaces the earlier reminder instead of adding a second one.
     */
    static final int NOTIFICATION_ID = 21;
    /**
     * One day in milliseconds, used both for the first delay and for the repeat period.
     */
    static final long INTERVAL_MS = AlarmManager.INTERVAL_DAY;

    /**
     * Set by init and read by PeriodicNotificationReceiver; these stay 0 until init has run in
     * this process.
     */
    static int titleRes;
    static int textRes;
    static int iconRes;
    /**
     * Null makes the receiver open the launcher activity instead.
     */
    static Class<? extends Activity> target;

    private PeriodicNotification() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** target: the screen a tap opens; null opens the app's launcher activity. */
        public final void init(Context context, int titleRes, int textRes, int iconRes, Class<? extends Activity> target) {
            PeriodicNotification.titleRes = titleRes;
            PeriodicNotification.textRes = textRes;
            PeriodicNotification.iconRes = iconRes;
            PeriodicNotification.target = target;
            // Channels exist only from API 26. Creating one again with the same id does not make a
            // second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                        CHANNEL_ID, context.getString(R.string.periodic_notif_channel), NotificationManager.IMPORTANCE_DEFAULT));
            }
            // Every start moves the next reminder one interval away.
            PendingIntent alarm = PendingIntent.getBroadcast(context, 0,
                    new Intent(context, PeriodicNotificationReceiver.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The PendingIntent matches the one made at an earlier start, so this call replaces
            // that alarm rather than adding another. For example, init at 09:00 puts the next
            // reminder near 09:00 the following day, and the system may shift it.
            alarms.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + INTERVAL_MS, INTERVAL_MS, alarm);
        }
    }
}
