/*
 * Robolectric tests of the battery check, covering the boot start of BatteryMonitorService,
 * BatteryReceiver's hot-or-draining rules and the alert that opens CheckBatteryActivity. Battery
 * states are built with OptimizeFlow.batteryChanged from a percent, tenths of a degree and a plug
 * type, then broadcast and processed by idling the main looper. The monitor service is built and
 * started by hand before any broadcast, and destroyed at the end. Alerts appear only while it
 * runs. A tapped alert's intent opens the activity, which OptimizeFlow.runToDone walks to Done.
 */
package org.greenrobot.checkbattery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.greenrobot.checkbattery.service.BatteryMonitorService;
import org.greenrobot.checkcommon.OptimizeFlow;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import receiver.BatteryReceiver;

/** J19: boot starts BatteryMonitorService; a hot or draining battery alerts; the alert opens the optimize flow. */
@RunWith(RobolectricTestRunner.class)
public class CheckBatteryTest {
    /**
     * This is the application Robolectric builds for each test, so notification and preference
     * state starts fresh in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Windows count as shown, as on a device, so that the optimization animation plays. */
    @ClassRule
    public static final TestRule windowsShown = OptimizeFlow.windowsShown();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /**
     * This wraps OptimizeFlow.bootStarts, which drains the started-service queue, so each call
     * sees only the services its own boot broadcast started.
     */
    private boolean bootStartsMonitor() {
        return OptimizeFlow.bootStarts(app, BatteryMonitorService.class);
    }

    @Test
    public void bootStartsMonitorAndAHotBatteryAlertOpensTheOptimizeFlow() throws Exception {
        assertTrue(bootStartsMonitor());
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1, as the system would
        // after a start request, and this puts the monitor in the foreground.
        ServiceController<BatteryMonitorService> service = Robolectric.buildService(BatteryMonitorService.class).create().startCommand(0, 1);
        assertNotNull("the monitor runs in the foreground", shadowOf(service.get()).getLastForegroundNotification());

        // The battery is at 60 percent and 450 tenths, that is 45.0 degrees, and unplugged: hot
        // but not low, so the text must be the hot alert.
        app.sendBroadcast(OptimizeFlow.batteryChanged(60, 450, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Notification alert = shadowOf(notifications).getNotification(BatteryReceiver.BATTERY_ALERT_ID);
        assertNotNull("a hot battery is reported", alert);
        assertEquals(app.getString(com.renmetia.toonapp.cartoonavatar.R.string.mn_cb_alert_hot),
                alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent of the alert's PendingIntent shows which activity a tap would open.
        Intent open = shadowOf(alert.contentIntent).getSavedIntent();
        assertEquals(CheckBatteryActivity.class.getName(), open.getComponent().getClassName());

        OptimizeFlow.runToDone(Robolectric.buildActivity(CheckBatteryActivity.class, open).setup().get());
        service.destroy();
    }

    @Test
    public void onlyAHotOrDrainingBatteryIsReportedAndOnlyWhileTheMonitorRuns() {
        // The arguments are percent, tenths of a degree and whether the battery charges. These
        // assertions pin both boundaries: 400 tenths (40.0 degrees) is hot even while charging and
        // 399 is not, and 20 percent unplugged is draining while 21 is not.
        assertFalse(BatteryReceiver.Companion.isHotOrDraining(50, 399, false));
        assertTrue(BatteryReceiver.Companion.isHotOrDraining(50, 400, true));
        assertTrue(BatteryReceiver.Companion.isHotOrDraining(20, 300, false));
        assertFalse(BatteryReceiver.Companion.isHotOrDraining(21, 300, false));
        assertFalse("a charging battery is not draining", BatteryReceiver.Companion.isHotOrDraining(10, 300, true));
        // The later putExtra replaces the scale of 100 with 200, so level 30 reads as 30 * 100 /
        // 200 = 15 percent.
        assertEquals(15, BatteryReceiver.Companion.levelPercent(OptimizeFlow.batteryChanged(30, 300, 0).putExtra("scale", 200)));

        ServiceController<BatteryMonitorService> service = Robolectric.buildService(BatteryMonitorService.class).create().startCommand(0, 1);
        // A battery at 60 percent and 30.0 degrees, unplugged, is neither hot nor draining.
        app.sendBroadcast(OptimizeFlow.batteryChanged(60, 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("a cool, half-full battery is not reported", shadowOf(notifications).getNotification(BatteryReceiver.BATTERY_ALERT_ID));
        service.destroy();
        // The receiver is called directly after the service is gone, with 10 percent at 45.0
        // degrees, which would be both draining and hot.
        new BatteryReceiver().onReceive(app, OptimizeFlow.batteryChanged(10, 450, 0));
        assertNull("nothing is reported once the monitor has stopped", shadowOf(notifications).getNotification(BatteryReceiver.BATTERY_ALERT_ID));
    }

    @Test
    public void bootStartsNoMonitorWhenItIsOffOrNotificationsAreBlocked() {
        // commit() writes synchronously, so the boot receiver reads the switched-off preference
        // right away.
        app.getSharedPreferences("check_battery", Context.MODE_PRIVATE).edit().putBoolean("enabled", false).commit();
        assertFalse(bootStartsMonitor());
        app.getSharedPreferences("check_battery", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).commit();
        // With the check switched on again, blocked notifications alone must still keep the
        // monitor from starting at boot.
        shadowOf(notifications).setNotificationsEnabled(false);
        assertFalse(bootStartsMonitor());
    }
}
