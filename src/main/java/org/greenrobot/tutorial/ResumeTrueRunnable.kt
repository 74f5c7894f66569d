/*
 * Runnable that resumes the given continuation with true when run.
 */
package org.greenrobot.tutorial

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeTrueRunnable(
    private val cont: Continuation<Boolean>
) : Runnable {

    override fun run() {
        cont.resume(true)
    }
}
