/*
 * Fills NotificationFactory.build with the battery channel, its name and title strings, and the
 * activity a tap opens; callers choose the icon and may swap the body text.
 */
package notification

import android.app.Notification
import android.content.Context
import com.renmetia.toonapp.cartoonavatar.R
import org.greenrobot.checkbattery.CheckBatteryActivity

/** The battery monitor's notifications; a tap opens CheckBatteryActivity. */
object HeatNotificationFactory {
    const val CHANNEL_ID = "mn_cb_battery"

    /**
     * text is a string resource id, resolved here before being handed on as a string.
     */
    fun create(context: Context, icon: Int, text: Int = R.string.mn_cb_notification_text): Notification =
        NotificationFactory.build(
            context, CHANNEL_ID, R.string.mn_cb_channel_name, CheckBatteryActivity::class.java,
            icon, R.string.mn_cb_notification_title, context.getString(text)
        )
}
