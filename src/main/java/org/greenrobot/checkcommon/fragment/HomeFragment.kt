/*
 * First screen of the flow. Tapping start logs a click event prefixed with the host activity's
 * analytics name, then asks the host to show its interstitial. Navigation to the optimization
 * screen happens from that callback. The binding exists only between onCreateView and
 * onDestroyView.
 */
package org.greenrobot.checkcommon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.HomeFragmentBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmetia.toonapp.cartoonavatar.R
import org.greenrobot.checkcommon.ChargeOptimizeActivity
import util.NavigationUtils
import util.setSafeOnClickListener

class HomeFragment : Fragment() {

    private var _binding: HomeFragmentBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnStart.setSafeOnClickListener { onStartClick(it) }
    }

    private fun onStartClick(view: View) {
        // If the host is not a ChargeOptimizeActivity, the name is null and the event is logged as
        // null_start_btn_click. No interstitial or navigation follows.
        val analyticsName = (activity as? ChargeOptimizeActivity)?.getAnalyticsName()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("${analyticsName}_start_btn_click", null)
        (activity as? ChargeOptimizeActivity)?.showInterstitialThen(::navigateToOptimization)
    }

    private fun navigateToOptimization() {
        // Navigates through the home-to-optimization action, passing homeFragment as the source
        // destination.
        NavigationUtils.safeNavigate(findNavController(),
            R.id.homeFragment, R.id.action_homeFragment_to_optimizationFragment)
    }
}
