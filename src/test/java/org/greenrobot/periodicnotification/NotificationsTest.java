/*
 * Checks under Robolectric that, once the application exists, the ongoing static notification is
 * posted and exactly one daily reminder alarm is scheduled, and that firing that alarm posts the
 * reminder notification. Both notifications must open the launcher activity. The test starts
 * nothing itself. It only reads the shadowed NotificationManager and AlarmManager, so everything
 * it checks has to happen while Robolectric creates the application.
 */
package org.greenrobot.periodicnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.renmetia.toonapp.cartoonavatar.R;

import org.greenrobot.staticnotification.StaticNotificationHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Reads the Intent that Robolectric's shadow keeps inside the notification's PendingIntent and
     * compares the target class name, so a notification aimed at another activity, or one with no
     * component, fails.
     */
    private static void assertOpensLauncher(Notification notification) {
        assertEquals("com.renmetia.toonapp.cartoonavatar.InitialActivity",
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void startSchedulesTheReminderAndShowsTheOngoingNotification() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

        // static notification: on by default, posted at start, ongoing
        Notification ongoing = notifications.getNotification(StaticNotificationHelper.NOTIFICATION_ID);
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(app.getString(R.string.static_notif_title), ongoing.extras.getString(Notification.EXTRA_TITLE));
        assertOpensLauncher(ongoing);

        // reminder: a daily alarm from the start, posted when it fires
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Exactly one alarm, so the reminder is not scheduled twice during start-up.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The first trigger is about a day ahead, not now; the one-minute margin covers the time
        // since scheduling. If it was scheduled at T, it is due at T + 86,400,000 ms, which beats
        // now + 86,340,000 ms as long as less than a minute has passed.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis() + AlarmManager.INTERVAL_DAY - 60_000);
        alarms.fireAlarm(alarm);
        // Firing the alarm only sends its PendingIntent; idling the main looper runs the queued
        // work that posts the reminder before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = notifications.getNotification(PeriodicNotification.NOTIFICATION_ID);
        assertEquals(app.getString(R.string.periodic_notif_title), reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.periodic_notif_text), reminder.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.notif_icon, reminder.getSmallIcon().getResId());
        assertOpensLauncher(reminder);
    }
}
