/*
 * Shows the virus-found result. It plays the virus animation through the host activity and offers
 * two actions, each of which logs a Firebase Analytics event before it acts. Uninstall navigates
 * to the cleaning destination through safeNavigate, and the other button hands off to the
 * activity's openApp. As in the other screens, the binding is valid only between onCreateView and
 * onDestroyView.
 */
package org.greenrobot.checkinstall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.greenrobot.checkinstall.CheckInstallActivity
import com.renmetia.toonapp.cartoonavatar.R
import org.greenrobot.checkinstall.databinding.FragmentVirusFoundBinding
import com.google.firebase.analytics.FirebaseAnalytics
import util.NavigationUtils.safeNavigate
import util.setSafeOnClickListener

class VirusFoundFragment : Fragment() {
    private var _binding: FragmentVirusFoundBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVirusFoundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as CheckInstallActivity).playLottie(R.raw.mn_ci_virus)

        // Both handlers are passed as method references and ignore the clicked view argument.
        binding.btnUninstall.setSafeOnClickListener(::onUninstallClick)
        binding.btnGoToTheApp.setSafeOnClickListener(::onGoToAppClick)
    }

    private fun onUninstallClick(view: View) {
        // The event is logged with no parameters, so only its name is recorded.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("check_install_uninstall_btn_click", null)

        safeNavigate(
            findNavController(),
            R.id.virusFoundFragment,
            R.id.action_virusFoundFragment_to_cleaningFragment,
        )
    }

    private fun onGoToAppClick(view: View) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("check_install_go_to_app_btn_click", null)
        (activity as CheckInstallActivity).openApp()
    }
}
