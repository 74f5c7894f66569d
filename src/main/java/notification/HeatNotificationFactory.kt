package notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.renmetia.toonapp.cartoonavatar.R
import org.greenrobot.checkbattery.CheckBatteryActivity

/** The battery monitor's notifications; a tap opens CheckBatteryActivity. */
object HeatNotificationFactory {
    const val CHANNEL_ID = "mn_cb_battery"

    fun create(context: Context, icon: Int, text: Int = R.string.mn_cb_notification_text): Notification {
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.mn_cb_channel_name)).build()
        )
        val open = PendingIntent.getActivity(
            context, 0,
            Intent(context, CheckBatteryActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(context.getString(R.string.mn_cb_notification_title))
            .setContentText(context.getString(text))
            .setContentIntent(open)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .build()
    }
}
