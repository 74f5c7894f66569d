/*
 * Writes the running flag to the check_install preferences with apply, which commits to disk in
 * the background.
 */
package installcheck

import android.content.Context

/** Records whether AppInstallService is running. */
object ServiceState {
    const val KEY_RUNNING = "service_running"

    fun setRunning(context: Context, running: Boolean) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_RUNNING, running).apply()
    }
}
