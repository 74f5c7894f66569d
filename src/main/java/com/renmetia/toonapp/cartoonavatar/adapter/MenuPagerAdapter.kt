/*
 * Builds one pager page per EffectItem. Items flagged isAd get a MenuPagerNativeFragment, and the
 * others get a MenuPagerFragment that reports taps through cb.
 */
package com.renmetia.toonapp.cartoonavatar.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import effect.EffectType
import model.EffectItem
import com.renmetia.toonapp.cartoonavatar.fragment.MenuPagerFragment
import com.renmetia.toonapp.cartoonavatar.fragment.MenuPagerNativeFragment

class MenuPagerAdapter(
    fragment: Fragment,
    private val menuList: List<EffectItem>,
    private val cb: (app: EffectType) -> Unit
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = menuList.size

    override fun createFragment(position: Int): Fragment {
        // Pages are created on demand, so position indexes menuList directly and stays below
        // getItemCount.
        val menuItem = menuList[position]
        if (menuItem.isAd) {
            return MenuPagerNativeFragment.newInstance(menuItem.effectType)
        } else {
            return MenuPagerFragment.create(menuItem.effectType, cb)
        }
    }

}
