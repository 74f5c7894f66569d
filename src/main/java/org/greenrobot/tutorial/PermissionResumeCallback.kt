/*
 * Adapts the preferences-load BooleanListener so the splash waits until loading has called back.
 */
package org.greenrobot.tutorial

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.ads.BooleanListener

internal class PermissionResumeCallback(
    private val cont: Continuation<Boolean>
) : BooleanListener {

    override fun accept(result: Boolean) {
        cont.resume(true) // ignore 'result', we just mark done
    }
}
