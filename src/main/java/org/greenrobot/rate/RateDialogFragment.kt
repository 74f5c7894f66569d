/*
 * Shows a star bar with submit and later buttons and reports the outcome through the listener it
 * inherits. The bar starts at currentRate and writes every change back to it. submit either sends
 * the user to the store or dismisses the dialog and reports; later and cancel both report not
 * rated.
 */
package org.greenrobot.rate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import com.renmetia.toonapp.cartoonavatar.R

/** The stars dialog: a rating at or above the threshold goes to the store, any other end reports back at once. */
class RateDialogFragment : BaseRateDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Called for the base class's own set-up; the view it returns is not used.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.dialog_rate, container, false)
        val stars = view.findViewById<RatingBar>(R.id.rate_stars)
        stars.rating = currentRate.toFloat()
        // toInt truncates, so a rating of 3.5 stars is kept as 3.
        stars.setOnRatingBarChangeListener { _, rating, _ -> currentRate = rating.toInt() }
        view.findViewById<View>(R.id.btn_rate_submit).setOnClickListener { submit() }
        view.findViewById<View>(R.id.btn_rate_later).setOnClickListener { finish(false) }
        return view
    }

    private fun submit() {
        // On this path the rated mark is stored before the store opens, so later countAndShow and
        // showNow(false) calls skip the dialog.
        if (canRedirectToStore()) {
            RateCounterHelper.setRated(requireContext())
            goToMarket(requireContext())
        } else {
            // Reports rated only when the stars exceed DEFAULT_RATE; a rating equal to it counts
            // as not rated.
            finish(currentRate > DEFAULT_RATE)
        }
    }

    /**
     * dontShowAgain is always false from this dialog.
     */
    private fun finish(rated: Boolean) {
        dismiss()
        listener?.onResult(rated, false, currentRate)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // super runs first, so the base class's cancel handling happens before the report.
        listener?.onResult(false, false, currentRate)
    }

    companion object {
        const val TAG = "rate_dialog"
    }
}
