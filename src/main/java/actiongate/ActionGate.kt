/*
 * Compares the remote-config value with the caller's place on every call, so which step gets the
 * permission check is set by the config, not the code.
 */
package actiongate

import android.app.Activity
import app.ads.FirebaseRemoteHelper
import permission.PermissionGate

/**
 * Runs an onboarding step's action; at the place remote config's notify_permission_check_place
 * names, the notification-permission gate runs first and the action follows its answer.
 */
object ActionGate {

    fun runAfter(activity: Activity, place: String, action: () -> Unit) {
        if (FirebaseRemoteHelper.getString(activity, "notify_permission_check_place") == place) {
            // The action is handed to PermissionGate as its callback, so in this branch it runs
            // only when that callback fires.
            PermissionGate.checkNotifyPermission(activity, false, true) { action() }
        } else {
            action()
        }
    }
}
