/*
 * Final screen of the flow, with two tabs (an apps list and tips) held in a ViewPager2 and
 * labelled through TabLayoutMediator. The done button finishes the whole activity, and the back
 * icon goes through the back dispatcher.
 */
package org.greenrobot.checkcommon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import databinding.OptimizeAppsFragmentBinding
import com.renmetia.toonapp.cartoonavatar.R
import tabs.AppsListFragment
import tabs.TipsFragment
import util.setSafeOnClickListener

class OptimizeAppsFragment : Fragment() {

    private var _binding: OptimizeAppsFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OptimizeAppsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // finish ends the host activity rather than popping just this fragment.
        binding.btnDone.setSafeOnClickListener { requireActivity().finish() }
        binding.viewPager.adapter = TabPagerAdapter(this)
        // Tab labels must match createFragment's order: position 0 is apps and every other
        // position is tips.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.mn_cc_tab_apps) else getString(R.string.mn_cc_tab_tips)
        }.attach()

        // Going through the dispatcher lets registered back callbacks and the navigation back
        // stack handle it as they would a system back press.
        binding.ivBack.setSafeOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Passing the fragment ties the page fragments to this fragment's child fragment manager and
     * lifecycle.
     */
    class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Fixed at two pages, so position 1 is always tips.
         */
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment = if (position == 0) AppsListFragment() else TipsFragment()
    }
}
