/*
 * Keeps the splash and tutorial flows from stalling on the notification permission. Every path out
 * of checkNotifyPermission ends in onContinue: directly when nothing needs asking, and from a
 * PermissionHelper callback when it does.
 */
package permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.ads.PermissionHelper

/** The notification-permission request that the tutorial and the splash run at the place remote config names. */
object PermissionGate {
    /**
     * Asks for POST_NOTIFICATIONS (Android 13+) unless it is granted; onContinue runs once the user
     * answers either way, or at once when there is nothing to ask. Both flags are taken as the
     * callers pass them; the request is the same for each.
     */
    @JvmStatic
    fun checkNotifyPermission(
        activity: Activity,
        checkAndRequestNotification: Boolean,
        upgradeAppVersion: Boolean = false,
        onContinue: () -> Unit,
    ) {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that no request is
        // needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        ) {
            onContinue()
            // Returning here stops onContinue from running a second time through the request.
            return
        }
        PermissionHelper.requestPermissionsWithListener(listOf(permission), false, 0,
            object : PermissionHelper.PermissionListener {
                override fun onGranted() = onContinue()
                // A denial still continues, so the caller's next screen opens without the
                // permission.
                override fun onDenied(deniedPermissions: List<*>?) = onContinue()
            })
    }
}
