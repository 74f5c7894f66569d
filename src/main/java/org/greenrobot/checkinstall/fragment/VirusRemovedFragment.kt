/*
 * Shows the final virus-removed screen. It plays the ok animation with playLottie's second
 * argument set to false, unlike the other screens here, and wires one home button. That button
 * logs an analytics event and then closes the host activity, which ends the check flow instead of
 * returning to an earlier screen.
 */
package org.greenrobot.checkinstall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.checkinstall.CheckInstallActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmetia.toonapp.cartoonavatar.R
import org.greenrobot.checkinstall.databinding.FragmentVirusRemovedBinding
import util.setSafeOnClickListener

class VirusRemovedFragment : Fragment() {
    private var _binding: FragmentVirusRemovedBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVirusRemovedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as CheckInstallActivity).playLottie(R.raw.mn_ci_ok, false)
        binding.btnHome.setSafeOnClickListener(::onHomeClick)
    }

    private fun onHomeClick(view: View) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("check_install_home_btn_click", null)
        // This finishes the whole activity rather than popping the fragment, so no earlier step of
        // the flow stays reachable.
        requireActivity().finish()
    }
}
