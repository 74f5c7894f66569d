/*
 * Builds the ongoing notification for AppInstallService. Each call first creates or updates the
 * low-importance channel; registering the same id again keeps a single channel. It then builds an
 * ongoing notification with fixed title and text strings and the caller's icon.
 */
package servicenotification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.renmetia.toonapp.cartoonavatar.R

/** The ongoing notification of AppInstallService while it watches for new installs. */
object ServiceNotificationFactory {
    const val CHANNEL_ID = "mn_ci_service"

    fun create(context: Context, profile: Int): Notification {
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.mn_ci_channel_name)).build()
        )
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(profile)
            .setContentTitle(context.getString(R.string.mn_ci_service_notification_title))
            .setContentText(context.getString(R.string.mn_ci_service_notification_text))
            .setOngoing(true)
            .build()
    }
}
