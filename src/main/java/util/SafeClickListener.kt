/*
 * Debounces the clicks on each view by keeping the last handled click time in the listener's
 * closure.
 */
package util

import android.os.SystemClock
import android.view.View

private const val SAFE_CLICK_INTERVAL_MS = 1000L

/** A click listener that ignores a click that comes within a second of the last one handled. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // For example, after a click handled at 1000 ms, a click at 1500 ms is dropped and one at
        // 2000 ms goes through.
        if (lastClickTime == 0L || now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onSafeClick(it)
        }
    }
}
