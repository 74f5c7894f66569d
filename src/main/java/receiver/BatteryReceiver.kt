/*
 * Turns each battery broadcast into up to two alerts. It reads the level, charging state and
 * temperature once. It then pairs the battery monitor's running flag with the hot-or-draining
 * test, and the charge monitor's flag with the charged-to-threshold test. The two checks are
 * independent, so one broadcast can post both alerts. Each alert has a fixed id, so a later
 * broadcast that still meets its condition replaces the earlier notification instead of stacking.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import androidx.core.app.NotificationManagerCompat
import batterymonitor.BatteryMonitorState
import com.renmetia.toonapp.cartoonavatar.R
import monitor.ChargeMonitorController
import monitor.ChargeStateChecker
import notification.HeatNotificationFactory
import notification.NotificationFactory
import org.greenrobot.checkbattery.CheckBatteryApp
import org.greenrobot.checkcharge.AppContainer

/**
 * Registered by the battery and the charge monitor services. While the battery monitor runs, a hot or
 * draining battery posts an alert that opens CheckBatteryActivity; while the charge monitor runs, a
 * battery charged to the threshold posts one that opens CheckChargeActivity.
 */
class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Other actions are ignored, since the extras read below come with ACTION_BATTERY_CHANGED.
        if (intent.action != Intent.ACTION_BATTERY_CHANGED) return
        val level = levelPercent(intent)
        val charging = ChargeStateChecker.isCharging(intent)
        // A missing temperature reads 0, which never counts as hot.
        val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
        val notifications = NotificationManagerCompat.from(context)

        if (BatteryMonitorState.isRunning(context) && isHotOrDraining(level, temperature, charging)) {
            // Heat decides the text: a battery at 420 that is also at 10% and unplugged gets the
            // hot message.
            val text = if (temperature >= HOT_TEMPERATURE) R.string.mn_cb_alert_hot else R.string.mn_cb_alert_low
            notifications.notify(BATTERY_ALERT_ID,
                HeatNotificationFactory.create(context, CheckBatteryApp.dependencies().notificationIcon(), text))
        }
        val threshold = AppContainer.serviceLocator.batteryThreshold()
        if (ChargeMonitorController.isMonitoring(context) && isChargedTo(level, charging, threshold)) {
            // At level 85 with threshold 80 while charging, this posts. It posts again on each
            // broadcast while both conditions hold.
            notifications.notify(CHARGE_ALERT_ID, NotificationFactory.create(context, threshold, R.string.mn_cc_alert_charged))
        }
    }

    companion object {
        /** In tenths of a degree Celsius, as EXTRA_TEMPERATURE gives it: 40 °C. */
        const val HOT_TEMPERATURE = 400
        /**
         * The percent at or below which an unplugged battery counts as draining; 20 itself counts.
         */
        const val LOW_LEVEL = 20
        /**
         * Separate ids let both alerts show at once, and each alert replaces only its own kind.
         */
        const val BATTERY_ALERT_ID = 32
        const val CHARGE_ALERT_ID = 33

        /** The charge in percent, or -1 when the broadcast has no level. */
        fun levelPercent(intent: Intent): Int {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Scaled because EXTRA_SCALE need not be 100: level 150 on scale 200 gives 75. Integer
            // division rounds down, so 199 of 200 gives 99.
            return if (level < 0 || scale <= 0) -1 else level * 100 / scale
        }

        /**
         * A level of -1 falls outside 0..LOW_LEVEL, so an unknown level never counts as draining;
         * heat alone still triggers.
         */
        fun isHotOrDraining(level: Int, temperature: Int, charging: Boolean): Boolean =
            temperature >= HOT_TEMPERATURE || (!charging && level in 0..LOW_LEVEL)

        /**
         * A battery that is not charging never matches, so an unplugged full battery posts
         * nothing.
         */
        fun isChargedTo(level: Int, charging: Boolean, threshold: Int): Boolean = charging && level >= threshold
    }
}
