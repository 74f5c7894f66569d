/*
 * Opens the system uninstall dialog for the activity's target package and picks the next screen
 * once that dialog returns. The returned result code is never read. If InstallStateChecker then
 * reports the package uninstalled, the flow moves to the virus-removed screen; otherwise it moves
 * to the virus-found screen.
 */
package org.greenrobot.checkinstall.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmetia.toonapp.cartoonavatar.R
import install.InstallStateChecker
import org.greenrobot.checkinstall.CheckInstallActivity
import org.greenrobot.checkinstall.databinding.FragmentCleaningBinding
import util.NavigationUtils

class CleaningFragment : Fragment() {

    private var _binding: FragmentCleaningBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    internal val binding get() = _binding!!

    /**
     * Registered in a field initializer during construction, because the Activity Result API
     * requires registration before the fragment is started.
     */
    internal val uninstallLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            routeByScanResult(result)
        }
    /**
     * Cancelling the dialog leaves the package installed, so a cancel also leads to the
     * virus-found screen.
     */
    private fun routeByScanResult(result: ActivityResult) {
        val packageName = (activity as CheckInstallActivity).targetPackageName

        if (InstallStateChecker.isUninstalled(requireContext(), packageName)) {
            navigateToResultScreen(true)
            return
        }

        navigateToResultScreen(false)
    }
    private fun navigateToResultScreen(isVirusRemoved: Boolean) {
        val navController = findNavController()
        val targetActionId =
            if (isVirusRemoved) R.id.action_cleaningFragment_to_virusRemovedFragment
            else R.id.action_cleaningFragment_to_virusFoundFragment

        NavigationUtils.safeNavigate(
            navController = navController,
            currentDestinationId = R.id.cleaningFragment,
            navigationActionId = targetActionId,
        )
    }

    // Opens the system uninstall dialog for the checked package
    private fun requestUninstall() {
        // ACTION_DELETE identifies the app to remove by a URI with the package scheme and the
        // package name.
        val packageURI = Uri.fromParts("package", (activity as CheckInstallActivity).targetPackageName, null)
        uninstallLauncher.launch(Intent(Intent.ACTION_DELETE, packageURI))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCleaningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as CheckInstallActivity).playLottie(R.raw.mn_ci_clean)
        // A view recreated from saved state (a rotation) does not open the uninstall dialog again.
        if (savedInstanceState == null) requestUninstall()
    }


}
