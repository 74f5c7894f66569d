/*
 * Decides whether a rate request shows RateDialogFragment or is skipped, and makes sure every
 * request gets a RateListener answer. A skip reports not rated with DEFAULT_RATE at once, while a
 * shown dialog receives the listener and calls it later. The counts come from RateCounterHelper,
 * so the cadence restarts with each process while the rated mark persists. forActivity and
 * forFragment choose the fragment manager that owns the dialog.
 */
package org.greenrobot.rate

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** The rate-dialog helper: shows the rate dialog when due, and always calls the listener back. */
class RateHelper private constructor(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val listener: RateListener
) {
    /** Counts a use of [key]: every [step]-th use shows the dialog, a rating of [minRate] or more goes to the store. */
    fun countAndShow(key: String, step: Int, minRate: Int) {
        // With step 3, uses 3, 6 and 9 show the dialog and uses 1, 2, 4 and 5 skip. The count
        // rises even after rating. A step of 0 makes % throw ArithmeticException.
        val count = RateCounterHelper.increment(key)
        if (count % step == 0 && !RateCounterHelper.isRated(context)) show(minRate) else skip()
    }

    /** Shows the dialog now; without [force] not once the user has rated in the store. */
    fun showNow(force: Boolean) {
        // Always uses the fixed minimum of 4 stars for the store redirect.
        if (force || !RateCounterHelper.isRated(context)) show(DEFAULT_MIN_RATE) else skip()
    }

    private fun skip() = listener.onResult(false, false, BaseRateDialogFragment.DEFAULT_RATE)

    private fun show(minRate: Int) {
        // A new fragment on every call. The listener and threshold are set before show, so they
        // are in place when the dialog's views are created.
        val dialog = RateDialogFragment()
        dialog.listener = listener
        dialog.minRateForStoreRedirect = minRate
        dialog.show(fragmentManager, RateDialogFragment.TAG)
    }

    companion object {
        private const val DEFAULT_MIN_RATE = 4

        @JvmStatic
        fun forActivity(activity: FragmentActivity, listener: RateListener) =
            RateHelper(activity, activity.supportFragmentManager, listener)

        @JvmStatic
        fun forFragment(fragment: Fragment, listener: RateListener) =
            RateHelper(fragment.requireContext(), fragment.childFragmentManager, listener)
    }
}
