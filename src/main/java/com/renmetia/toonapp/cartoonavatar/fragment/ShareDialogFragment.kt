/*
 * Shows a bottom sheet for sharing one file, whose path comes from the "share_file_path" argument.
 * Three buttons target fixed app packages, and a fourth has no target. Each button goes through
 * shareFileVia to ShareUtils.shareFile, and the tvShare view closes the sheet. The binding is set
 * in onCreateView and cleared in onDestroyView.
 */
package com.renmetia.toonapp.cartoonavatar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renmetia.toonapp.cartoonavatar.R
import com.renmetia.toonapp.cartoonavatar.databinding.FragmentShareDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import app.ads.ShareUtils

class ShareDialogFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentShareDialogBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    companion object {
        private const val PKG_FACEBOOK = "com.facebook.katana"
        private const val PKG_INSTAGRAM = "com.instagram.android"
        private const val PKG_WHATSAPP = "com.whatsapp"
    }

    /**
     * Supplies the style that the bottom sheet dialog is built with.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?  {
        _binding = FragmentShareDialogBinding.inflate(inflater, container, false)

        // If the argument is missing, the share buttons get no listeners and do nothing when
        // tapped, and only the dismiss action works.
        arguments?.getString("share_file_path")?.let { filePath ->
            val shareFile = File(filePath)

            binding.ivShareFacebook.setOnClickListener {
                shareFileVia(shareFile, PKG_FACEBOOK)
            }
            binding.ivShareInstagram.setOnClickListener {
                shareFileVia(shareFile, PKG_INSTAGRAM)
            }
            binding.ivShareWhatsapp.setOnClickListener {
                shareFileVia(shareFile, PKG_WHATSAPP)
            }
            binding.ivShareMore.setOnClickListener {
                // A null package sets no target app for ShareUtils.
                shareFileVia(shareFile, null)
            }
        }
        binding.tvShare.setOnClickListener { dismiss() }

        return binding.root
    }

    private fun shareFileVia(file: File, packageName: String?) {
        // context is null once the fragment is detached, for example after a quick dismissal, and
        // the share is then silently skipped.
        context?.let {
            ShareUtils.shareFile(it, file, packageName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
