/*
 * Creates the fragment with an EffectType stored by name in its arguments and reads it back in
 * onCreate. Once the view exists, it asks MainAdSlots to show a native ad in the pager container,
 * with a white background and, if a type was read back, that type's accent colour. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.renmetia.toonapp.cartoonavatar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renmetia.toonapp.cartoonavatar.MainAdSlots
import effect.EffectType
import com.renmetia.toonapp.cartoonavatar.databinding.FragmentMenuPagerNativeBinding
import app.ads.NativeAdConfig

/**
 * Shows a native ad inside a menu pager page, tinted with the accent colour of the EffectType passed
 * to newInstance.
 */
class MenuPagerNativeFragment : Fragment() {

    private var _binding: FragmentMenuPagerNativeBinding? = null
    /**
     * Reading binding outside the view lifetime, before onCreateView or after onDestroyView,
     * throws IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Stays null when the fragment has no "menu_app" argument, and then no accent colour is set.
     */
    private var menuApp: EffectType? = null

    companion object {
        @JvmStatic
        fun newInstance(menuApp: EffectType): MenuPagerNativeFragment {
            return MenuPagerNativeFragment().apply {
                arguments = Bundle().apply {
                    // The enum travels by name, so renaming an EffectType constant breaks fragments
                    // that are restored from saved state.
                    putString("menu_app", menuApp.name)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("menu_app")?.let {
            // valueOf throws IllegalArgumentException if the saved name matches no current
            // constant.
            menuApp = EffectType.valueOf(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?  {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = FragmentMenuPagerNativeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed while the fragment instance
        // lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val decors = NativeAdConfig.Builder(requireContext())
            .useDefaults()
            .backgroundColor(android.R.color.white)
            .apply {
                menuApp?.let {
                    accentColor(it.accentColor())
                }
            }
            .build()
        MainAdSlots.instance.showNativeAd(requireActivity(), "menu_pager_native_enabled", binding.pagerNativeContainer, decors)
    }
}
