/*
 * Robolectric tests of the charge check. At boot, ChargeMonitorService starts only when the sticky
 * battery state shows a present battery on a charger. Once it runs, a battery-changed broadcast at
 * or past the threshold from AppContainer's service locator makes BatteryReceiver post the charge
 * alert. Sticky broadcasts set the state the boot check reads, and ordinary broadcasts drive the
 * running monitor. The alert's intent opens CheckChargeActivity, which OptimizeFlow.runToDone
 * walks to Done.
 */
package org.greenrobot.checkcharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import org.greenrobot.checkcharge.service.ChargeMonitorService;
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

/** J20: boot while charging starts ChargeMonitorService; a battery charged to the threshold alerts; the alert opens the optimize flow. */
@RunWith(RobolectricTestRunner.class)
public class CheckChargeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Windows count as shown, as on a device, so that the optimization animation plays. */
    @ClassRule
    public static final TestRule windowsShown = OptimizeFlow.windowsShown();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /**
     * Each call drains the started-service queue, so the second call in a test is not affected by
     * what the first call started.
     */
    private boolean bootStartsMonitor() {
        return OptimizeFlow.bootStarts(app, ChargeMonitorService.class);
    }

    @Test
    public void bootWhileChargingStartsMonitorAndAChargedAlertOpensTheOptimizeFlow() throws Exception {
        // The broadcast is sticky, so the boot check reads it as the current battery state; plug
        // type 0 means the battery is unplugged.
        app.sendStickyBroadcast(OptimizeFlow.batteryChanged(50, 300, 0));
        assertFalse("not charging: no monitor", bootStartsMonitor());
        // This replaces the sticky state with the same level on an AC charger, and that alone must
        // be enough for the monitor to start.
        app.sendStickyBroadcast(OptimizeFlow.batteryChanged(50, 300, BatteryManager.BATTERY_PLUGGED_AC));
        assertTrue(bootStartsMonitor());

        ServiceController<ChargeMonitorService> service = Robolectric.buildService(ChargeMonitorService.class).create().startCommand(0, 1);
        assertNotNull("the monitor runs in the foreground", shadowOf(service.get()).getLastForegroundNotification());
        // A battery at 85 percent on AC must count as charged to the threshold, or the alert below
        // would be missing.
        app.sendBroadcast(OptimizeFlow.batteryChanged(85, 300, BatteryManager.BATTERY_PLUGGED_AC));
        shadowOf(Looper.getMainLooper()).idle();
        Notification alert = shadowOf(notifications).getNotification(BatteryReceiver.CHARGE_ALERT_ID);
        assertNotNull("a battery charged past the threshold is reported", alert);
        Intent open = shadowOf(alert.contentIntent).getSavedIntent();
        assertEquals(CheckChargeActivity.class.getName(), open.getComponent().getClassName());

        OptimizeFlow.runToDone(Robolectric.buildActivity(CheckChargeActivity.class, open).setup().get());
        service.destroy();
    }

    @Test
    public void theThresholdAndTheBatteryDecideTheChargeRules() {
        // The checks below are built around whatever threshold the service locator returns: one
        // percent under it, exactly at it, and a full battery that is unplugged.
        int threshold = AppContainer.INSTANCE.getServiceLocator().batteryThreshold();
        assertFalse(BatteryReceiver.Companion.isChargedTo(threshold - 1, true, threshold));
        assertTrue(BatteryReceiver.Companion.isChargedTo(threshold, true, threshold));
        assertFalse("unplugged is not charging", BatteryReceiver.Companion.isChargedTo(100, false, threshold));

        ServiceController<ChargeMonitorService> service = Robolectric.buildService(ChargeMonitorService.class).create().startCommand(0, 1);
        // One percent short of the threshold on USB is charging but under the threshold, so no
        // alert may appear.
        app.sendBroadcast(OptimizeFlow.batteryChanged(threshold - 1, 300, BatteryManager.BATTERY_PLUGGED_USB));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(BatteryReceiver.CHARGE_ALERT_ID));
        service.destroy();

        // EXTRA_PRESENT set to false overrides the true that batteryChanged puts in, so even a
        // battery on AC counts as absent and boot starts nothing.
        app.sendStickyBroadcast(OptimizeFlow.batteryChanged(50, 300, BatteryManager.BATTERY_PLUGGED_AC).putExtra(BatteryManager.EXTRA_PRESENT, false));
        assertFalse("no battery: no monitor", bootStartsMonitor());
    }
}
