/*
 * A one-method interface, so Kotlin callers can pass a lambda.
 */
package org.greenrobot.rate

/** Called once for every rate request, whether the dialog was shown or not. */
fun interface RateListener {
    fun onResult(rated: Boolean, dontShowAgain: Boolean, rating: Int)
}
