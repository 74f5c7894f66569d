/*
 * Runs the scanning step of an install check. It looks up the package named by the host
 * CheckInstallActivity, passes that package's installed APK file to ScanningViewModel, and then
 * moves to a result screen based on the state the view model publishes. If the package is missing,
 * it shows a toast and finishes the activity. A scan error shows a toast and navigates up; a
 * success chooses between virus-found and no-virus by the detection count.
 */
package org.greenrobot.checkinstall.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import org.greenrobot.checkinstall.CheckInstallActivity
import com.renmetia.toonapp.cartoonavatar.R
import org.greenrobot.checkinstall.api.model.VirusQueryResult
import org.greenrobot.checkinstall.databinding.FragmentScanningBinding
import org.greenrobot.checkinstall.fragment.ScanningViewModel.UiState
import util.NavigationUtils.safeNavigate
import java.io.File

class ScanningFragment : Fragment() {
    private var _binding: FragmentScanningBinding? = null
    /**
     * Non-null accessor over the backing field; it throws if used before onCreateView or after
     * onDestroyView has cleared it.
     */
    private val binding get() = _binding!!
    private val viewModel: ScanningViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentScanningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view tree be released while the fragment instance may
        // live on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as CheckInstallActivity).playLottie(R.raw.mn_ci_scan)

        val packageName = (activity as CheckInstallActivity).targetPackageName
        val packageManager = requireContext().packageManager
        try {
            // sourceDir is the path of the installed base APK, and that file is what gets scanned.
            val packageInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            viewModel.scanApk(File(packageInfo.sourceDir))
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "ApplicationInfo not found for package: $packageName")
            Toast.makeText(requireContext(), R.string.mn_ci_app_not_found, Toast.LENGTH_SHORT).show()
            requireActivity().finish()
        }

        // Bound to the view lifecycle, so updates stop after onDestroyView and a recreated view
        // gets the current state again.
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
    }

    private fun handleUiState(it: UiState?) {
        when (it) {
            is UiState.Success -> handleScanResult(it.result)
            is UiState.Error -> {
                Toast.makeText(requireContext(), R.string.mn_ci_scan_failed, Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }
            // A null state means no result yet, so nothing happens.
            null -> {}
        }
    }

    private fun handleScanResult(result: VirusQueryResult?) {
        // A null result counts as clean.
        if (result == null) {
            navigateToNoVirus()
        } else {
            // vtDetection is text, and a value that does not parse, including an empty one,
            // becomes 0. For example, "7" gives 7 > 5 and goes to virus-found, while "5" or "n/a"
            // goes to no-virus.
            val detection = result.vtDetection.toIntOrNull() ?: 0
            if (detection > 5) {
               safeNavigate(
                    findNavController(),
                    R.id.scanningFragment,
                    R.id.action_scanningFragment_to_virusFoundFragment
                )
            } else {
                navigateToNoVirus()
            }
        }
    }

    /**
     * Shared by both clean outcomes: a null result and a count of at most 5.
     */
    private fun navigateToNoVirus() {
        safeNavigate(
            findNavController(),
            R.id.scanningFragment,
            R.id.action_scanningFragment_to_noVirusFragment
        )
    }

    companion object {
        private const val TAG = "ScanningFragment"
    }
}
