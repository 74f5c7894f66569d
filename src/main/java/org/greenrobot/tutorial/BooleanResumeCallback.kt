/*
 * Bridges a BooleanListener callback into a Continuation, resuming with true once it fires.
 */
package org.greenrobot.tutorial

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.ads.BooleanListener

internal class BooleanResumeCallback(
    private val cont: Continuation<Boolean>
) : BooleanListener {

    override fun accept(result: Boolean) {
        cont.resume(true) // ignore 'result', we just mark done
    }
}
