/*
 * Lets the user pick an illusion theme from a list loaded by a view model, then hands the choice
 * to an activity-scoped view model and navigates back. Only the chosen theme's photo URL is saved
 * with the instance state. When the list arrives, that URL is matched against it to restore the
 * selected theme. Picking a theme goes through an interstitial first. Applying checks a remote
 * daily limit against a usage count and falls back to a dialog followed by a rewarded ad.
 */
package com.renmetia.toonapp.cartoonavatar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ads.FirebaseRemoteHelper
import app.binding.FragmentIllusionThemeBinding
import app.cartoon.viewmodel.IllusionThemeViewModel
import app.cartoon.viewmodel.StyleViewModel
import com.renmetia.toonapp.cartoonavatar.MainActivity
import com.renmetia.toonapp.cartoonavatar.R
import com.renmetia.toonapp.cartoonavatar.model.IllusionTheme
import com.renmetia.toonapp.cartoonavatar.adapter.IllusionThemeAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import storage.UsageTracker

class IllusionThemeFragment : EffectDetailFragment() {

    private var _binding: FragmentIllusionThemeBinding? = null
    private var selectedThemeUrl: String? = null
    private var selectedTheme: IllusionTheme? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView; callbacks that may run later use
     * _binding instead.
     */
    private val binding get() = _binding!!
    private val themeViewModel: IllusionThemeViewModel by viewModels()
    /**
     * Scoped to the activity, so the theme set here is still held after this fragment is popped.
     */
    private val applyViewModel: StyleViewModel by activityViewModels()

    fun interface OnThemeSelectedListener {
        fun onThemeSelected(theme: IllusionTheme)
    }

    // A non-positive remote limit means there is no daily limit.
    private fun hasDailyQuotaLeft(): Boolean {
        val max = FirebaseRemoteHelper.getLong(requireContext(), "photo_illusion_daily_limit")
        if (max <= 0L) return true
        // With a limit of 5 and a count of 5, this returns false and the caller shows the dialog
        // instead of running the action.
        val used = UsageTracker.get(requireContext()).getCount()
        return used < max
    }

    // Runs the action directly while quota is left, otherwise only after a rewarded ad.
    private fun runAfterQuotaCheck(action: () -> Unit) {
        if (hasDailyQuotaLeft()) {
            action()
        } else {
            val dialog = UsageExceededDialog()
            dialog.setListener(object : UsageExceededDialog.UsageExceededListener {
                // The action is handed on as the rewarded ad's callback rather than being run
                // here.
                override fun onDismissed() {
                    (activity as MainActivity).showRewardedAd(
                        "rewarded_illusion_diffusion_enabled",
                        action
                    )
                }
            })
            dialog.show(childFragmentManager, "IllusionRewardedDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIllusionThemeBinding.inflate(inflater, container, false)
        // The selected theme itself is not restored. It is rebuilt when the list arrives, so until
        // then Continue can be enabled while the theme is still null, and a tap only shows the
        // toast.
        selectedThemeUrl = savedInstanceState?.getString("selected_theme_url")
        binding.tvContinue.isEnabled = selectedThemeUrl != null
        themeViewModel.getLoadingState().observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let { applyLoadingVisibility(it) }
        }

        themeViewModel.getThemesState().observe(viewLifecycleOwner) { themes ->
            themes?.let {
                // If no loaded theme has the saved URL, the selection stays null.
                selectedTheme = themes.find { it.photoUrl ==  selectedThemeUrl}
                // A fresh adapter is built on every list emission, starting from whatever
                // selection was resolved just above.
                val adapter = IllusionThemeAdapter(selectedTheme,themes) { theme ->
                    (activity as? MainActivity)?.showInterstitial {
                        // The choice is recorded only when the interstitial callback runs, not at
                        // the moment of the tap. The view may be gone by then (a rotation while the
                        // ad shows), and then there is no button to enable.
                        selectedThemeUrl = theme.photoUrl
                        selectedTheme = theme
                        _binding?.tvContinue?.isEnabled = true
                    }
                }
                binding.rvStyles.adapter = adapter
                binding.rvStyles.setHasFixedSize(true)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts after a stop.
            // Each emitted prompt shows the same error toast, and its value is ignored.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                themeViewModel.getPromptFlow().collectLatest {
                    Toast.makeText(
                        requireContext(),
                        R.string.msg_illusion_theme_load_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        binding.tvContinue.setOnClickListener { view: View -> onApplyClick(view) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("selected_theme_url", selectedThemeUrl)
        super.onSaveInstanceState(outState)
    }

    private fun onApplyClick(view: View) {
        if (selectedTheme == null) {
            Toast.makeText(requireContext(), R.string.select_style_to_apply, Toast.LENGTH_SHORT).show()
        } else {
            // The theme is read when the action runs, which can be after the ad, not when Continue
            // was tapped.
            runAfterQuotaCheck {
                applyViewModel.setTheme(selectedTheme)
                findNavController().navigateUp()
            }
        }
    }

    private fun applyLoadingVisibility(show: Boolean) {
        binding.themeLoadProgress.isVisible = show
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).loadRewardedAd()
    }
}
