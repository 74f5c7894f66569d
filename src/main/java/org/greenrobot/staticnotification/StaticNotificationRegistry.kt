/*
 * Holds two pieces of state for the ongoing notification. The Config sits in a field that lasts
 * only for the process, and init sets it again at each start. The user's on/off choice sits in the
 * static_notification preferences file and persists across restarts.
 */
package org.greenrobot.staticnotification

import android.content.Context

/** The ongoing notification's texts and icon (set at start) and the remembered settings switch. */
object StaticNotificationRegistry {
    /**
     * Holds resource ids only; the strings are resolved each time the notification is built.
     */
    class Config(val titleRes: Int, val textRes: Int, val iconRes: Int)

    private var config: Config? = null

    /** Null until StaticNotification.companion.init has run. */
    @JvmStatic
    fun configuration(): Config? = config

    @JvmStatic
    fun register(config: Config) {
        // A later register replaces the earlier configuration, and the next show uses it.
        this.config = config
    }

    /** Whether the user wants the ongoing notification shown (on until switched off). */
    @JvmStatic
    fun isShowing(context: Context): Boolean = prefs(context).getBoolean(KEY_SHOWING, true)

    @JvmStatic
    fun setShowing(context: Context, showing: Boolean) {
        // apply writes in the background, but isShowing in the same process sees the new value at
        // once.
        prefs(context).edit().putBoolean(KEY_SHOWING, showing).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences("static_notification", Context.MODE_PRIVATE)

    private const val KEY_SHOWING = "showing"
}
