package org.greenrobot.tutorial

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.greenrobot.qwerty.common.BooleanCallback

/**
 * Turns a BooleanCallback into a coroutine resume; it must fire at most once, since resuming twice
 * throws.
 */
internal class BooleanResumeCallback(
    private val cont: Continuation<Boolean>
) : BooleanCallback {

    override fun onResult(result: Boolean) {
        cont.resume(true) // ignore 'result', we just mark done
    }
}
