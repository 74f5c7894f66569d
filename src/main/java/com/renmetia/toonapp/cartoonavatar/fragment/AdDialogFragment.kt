/*
 * Shows a dialog that counts down five seconds and then tells a listener to show the ad, unless
 * the user taps "no thanks" first. That tap cancels the dialog, which reaches onCancel and reports
 * onCancelAd instead. When the timer ends it calls dismiss, which does not go through onCancel.
 * The listener receives these events only if it was set through the setter beforehand. The timer
 * and the view binding exist from onCreateView to onDestroyView.
 */
package com.renmetia.toonapp.cartoonavatar.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.renmetia.toonapp.cartoonavatar.R
import com.renmetia.toonapp.cartoonavatar.databinding.FragmentAdDialogBinding

class AdDialogFragment : DialogFragment() {
    private var _binding: FragmentAdDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var countDownTimer: CountDownTimer? = null
    private var listener: AdDialogInteractionListener? = null
    private var timeRemaining: Long = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAdDialogBinding.inflate(layoutInflater, container, false)

        binding.tvNoThanks.setOnClickListener { dialog?.cancel() }
        createTimer(5, binding.tvRemainingTime)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    // Counts down the remaining seconds and asks the listener to show the ad when time runs out
    private fun createTimer(seconds: Long, textView: TextView) {
        // Ticks every 200 ms over seconds * 1000 ms, which is 5000 ms here.
        countDownTimer = object: CountDownTimer(seconds * 1000, 200) {
            override fun onFinish() {
                dialog?.dismiss()

                if (listener != null) {
                    Log.d("CARTOONIFY_TAG", "AdDialogFragment timer.onFinish: Calling onShowAd().")
                    listener!!.onShowAd()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Adding one to the whole seconds makes the label count from 5 down to 1 and never
                // show 0: 4800 ms gives 4 + 1 = 5, and 300 ms gives 0 + 1 = 1.
                timeRemaining = millisUntilFinished / 1000 + 1L
                textView.text = String.format(getString(R.string.ad_dialog_remaining_time), timeRemaining)
            }
        }

        countDownTimer?.start()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        if (listener != null) {
            Log.d("CARTOONIFY_TAG", "AdDialogFragment.onCancel: Calling onCancelAd().")
            listener!!.onCancelAd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the timer so that no further tick or finish callback runs after the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null

        _binding = null
    }

    fun setAdDialogInteractionListener(listener: AdDialogInteractionListener) {
        this.listener = listener
    }

    interface AdDialogInteractionListener {
        fun onShowAd()
        fun onCancelAd()
    }
}
