/*
 * Reads the install check's switch from the check_install preferences, a file shared with
 * ServiceState, and asks NotificationManagerCompat whether this app's notifications are enabled.
 */
package installcheck

import android.content.Context
import androidx.core.app.NotificationManagerCompat

internal const val PREFS_NAME = "check_install"

/** When the install check may run: switched on (it is by default) and able to show its notification. */
object InstallCheckConditions {
    const val KEY_ENABLED = "enabled"

    fun isEnabled(context: Context): Boolean =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true)

    fun canStartService(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
