/*
 * Final no-virus screen: plays the success animation once and offers two exits, each logged to
 * analytics first. One finishes the whole activity; the other launches the checked app through the
 * activity's openApp.
 */
package org.greenrobot.checkinstall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmetia.toonapp.cartoonavatar.R
import org.greenrobot.checkinstall.CheckInstallActivity
import org.greenrobot.checkinstall.databinding.FragmentNoVirusBinding
import util.setSafeOnClickListener

class NoVirusFragment : Fragment() {

    private var _binding: FragmentNoVirusBinding? = null
    internal val binding get() = _binding!!



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNoVirusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Passing false for isLooping sets repeatCount to 0, so this animation plays once, while the
     * home and cleaning screens keep the looping default.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as CheckInstallActivity).playLottie(R.raw.mn_ci_ok, false)


        binding.btnHome.setSafeOnClickListener {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("check_install_home_btn_click", null)
            // Finishing the activity closes the whole flow, not just this fragment.
            requireActivity().finish()
        }


        binding.btnGoToTheApp.setSafeOnClickListener {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("check_install_go_to_app_btn_click", null)
            (activity as CheckInstallActivity).openApp()
        }
    }


}
