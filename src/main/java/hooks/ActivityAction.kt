/*
 * It is a fun interface, so Kotlin callers can pass a lambda for it.
 */
package hooks

import android.app.Activity

/** An action run with an activity, replaceable by the app (the splash and onboarding hooks). */
fun interface ActivityAction {
    fun run(activity: Activity)
}
