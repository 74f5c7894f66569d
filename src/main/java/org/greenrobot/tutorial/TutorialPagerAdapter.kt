/*
 * Feeds the first count fragments of pages to a ViewPager2 through FragmentStateAdapter. count may
 * be smaller than the list. Every shown position must hold a non-null fragment, because !! throws
 * on null.
 */
package org.greenrobot.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The first [count] of the tutorial's pages. */
internal class TutorialPagerAdapter(
    activity: FragmentActivity,
    private val pages: List<Fragment?>,
    private val count: Int,
) : FragmentStateAdapter(activity) {

    override fun getItemCount() = count

    override fun createFragment(position: Int) = pages[position]!!
}
