// Reaches into internal parts of the Kotlin coroutine runtime and kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Runs [block] in the calling thread and resumes [completion] with its result or with the thrown error,
 * unless the block suspends.
 */
fun <T, R> runCoroutineWithResult(block: suspend (T) -> R, value: T, completion: Continuation<R>) {
    // The block resumes the continuation returned here, so debug probes can track the coroutine.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // Thread context elements stay installed only while the block runs synchronously. The
        // finally restores them before any resume below, even when the block throws.
        val oldState = updateThreadContext(context, null)
        try {
            (block as Function2<T, Continuation<R>, Any?>).invoke(value, actualCompletion)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        // An error thrown before the first suspension goes to the completion and never reaches the
        // caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes the completion itself later, so resuming here as well would resume
    // it twice.
    if (result !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(result as R))
    }
}

/**
 * Runs [block] directly in this scope coroutine and returns its final state,
 * or [COROUTINE_SUSPENDED] when it is not complete yet.
 */
internal fun <T, R> ScopeCoroutine<R>.runUndispatched(value: T, block: suspend (T) -> R): Any? {
    val result: Any? = try {
        (block as Function2<T, Continuation<R>, Any?>).invoke(value, this)
    } catch (e: Throwable) {
        // Wrapping the error lets it complete the coroutine the same way as a normal result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // A result that still waits for child coroutines is reported to the caller as suspended.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}
