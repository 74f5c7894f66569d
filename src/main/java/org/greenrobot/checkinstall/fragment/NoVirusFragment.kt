package org.greenrobot.checkinstall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bindings.NoVirusBinding
import eventlogging.EventLoggerFactory
import events.AnalyticsEvents
import org.greenrobot.checkinstall.CheckInstallActivity
import resources.RawResources
import utils.throttledClick

class NoVirusFragment : Fragment() {

    private var binding: NoVirusBinding? = null
    internal val getBinding get() = binding!!



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NoVirusBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as CheckInstallActivity).playLottie(RawResources.mn_ci_ok, false)


        getBinding.btnHome.throttledClick {
            EventLoggerFactory.create(AnalyticsEvents.instance)
                .logEvent("check_install_home_btn_click", null)
            // Finishing the activity ends the whole check flow, not just this screen.
            requireActivity().finish()
        }


        getBinding.btnGoToTheApp.throttledClick {
            EventLoggerFactory.create(AnalyticsEvents.instance)
                .logEvent("check_install_go_to_app_btn_click", null)
            (activity as CheckInstallActivity).openApp()
        }
    }


}
