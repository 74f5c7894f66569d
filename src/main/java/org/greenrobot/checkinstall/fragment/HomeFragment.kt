/*
 * Starting screen of the flow. It plays the looping intro animation. On a scan-button tap it logs
 * an analytics event, asks the activity to show its interstitial, and navigates to the scanning
 * screen only inside that callback.
 */
package org.greenrobot.checkinstall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmetia.toonapp.cartoonavatar.R
import org.greenrobot.checkinstall.CheckInstallActivity
import org.greenrobot.checkinstall.databinding.FragmentHomeBinding
import util.NavigationUtils
import util.setSafeOnClickListener

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment does not hold
     * on to the old view.
     */
    internal val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as CheckInstallActivity).playLottie(R.raw.mn_ci_first)

        binding.btnScan.setSafeOnClickListener {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("check_install_scan_btn_click", null)
            (activity as CheckInstallActivity). showInterstitialThen {
                // Kept inside the callback so the scanning screen opens only when the ad code
                // invokes it, not while the interstitial is still being requested.
                navigateToScanningFragment()
            }
        }
    }

    private fun navigateToScanningFragment() {
        val navController = findNavController()

        NavigationUtils.safeNavigate(
            navController = navController,
            currentDestinationId = R.id.homeFragment,
            navigationActionId = R.id.action_homeFragment_to_scanningFragment
        )
    }
}
