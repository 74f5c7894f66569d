/*
 * Bottom-sheet exit prompt: Stay dismisses the sheet and Leave finishes the activity. While the
 * sheet is open it borrows the shared native ad from MainAdSlots, shows it in its own container
 * with exit-dialog colors, and on cancel or dismiss shows it again in the container and with the
 * config it had before. That container and config must be captured in onViewCreated before
 * showNativeAd moves the ad.
 */
package com.renmetia.toonapp.cartoonavatar.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.renmetia.toonapp.cartoonavatar.MainAdSlots
import com.renmetia.toonapp.cartoonavatar.R
import app.binding.FragmentExitDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ads.NativeAdConfig

class ExitBSDialogFragment : BottomSheetDialogFragment() {

    /**
     * The previous container stays null when no native ad had been shown, and then nothing is put
     * back.
     */
    private var oldNativeContainer: LinearLayout? = null
    private var oldNativeDecors: NativeAdConfig? = null

    private var _binding: FragmentExitDialogBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentExitDialogBinding.inflate(inflater, container, false)
        binding.btnStay.setOnClickListener {
            dismiss()
        }

        binding.btnLeave.setOnClickListener {
            activity?.finish()
        }

        // The window background is made transparent so only the inflated layout's own background
        // is visible around the sheet.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.run {
            // The sheet is set to full width while its height follows the content.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // view.parent is the sheet's container. Expanding it shows the whole prompt at once
        // without the user dragging it up.
        val bottomSheet = view.parent as View
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        // Remember where the shared native ad was shown so it can be moved back afterwards
        oldNativeContainer = MainAdSlots.instance.nativeAd?.container
        oldNativeDecors = MainAdSlots.instance.nativeAd?.config

        val newDecors = NativeAdConfig.Builder(requireContext())
            .accentColor(R.color.exit_native_accent)
            .textColor(R.color.exit_native_text)
            .backgroundColor(android.R.color.white)
            .tintColor(android.R.color.white)
            .build()

        MainAdSlots.instance.showNativeAd(
            requireActivity(),
            "exit_dialog_enabled",
            binding.nativeExitContainer,
            newDecors
        )
    }

    /**
     * Shows the current shared native ad again in the remembered container with the remembered
     * config. It does nothing when no container was recorded or MainAdSlots no longer holds an ad.
     */
    private fun putNativeIntoOldContainer() {
        oldNativeContainer?.let { container ->
            val oldNative = MainAdSlots.instance.nativeAd
            oldNative?.show(container, oldNativeDecors)
        }
    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        putNativeIntoOldContainer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment does not hold views after they are destroyed, and
        // binding must not be read after this point.
        _binding = null
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        putNativeIntoOldContainer()
    }
}
