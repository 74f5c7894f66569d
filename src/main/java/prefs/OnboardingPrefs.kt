/*
 * Keeps one boolean in the onboarding_prefs file: shouldShow is true until register has run once,
 * and false after that, even across restarts.
 */
package prefs

import android.content.Context

/**
 * Remembers that the onboarding was shown, so that a later start goes straight to the home screen.
 */
object OnboardingPrefs {

    private const val PREFS_NAME = "onboarding_prefs"
    private const val KEY_SHOWN = "onboarding_shown"

    fun shouldShow(context: Context): Boolean =
        !context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_SHOWN, false)

    /** Called when an onboarding screen opens: the onboarding is shown once. */
    fun register(context: Context) {
        // apply writes in the background, but shouldShow in the same process returns false at
        // once.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOWN, true).apply()
    }
}
