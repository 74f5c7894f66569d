package com.renmetia.toonapp.cartoonavatar.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import menu.MenuApp
import menu.MenuItem
import com.renmetia.toonapp.cartoonavatar.fragment.MenuPagerFragment
import com.renmetia.toonapp.cartoonavatar.fragment.MenuPagerNativeFragment

class MenuPagerAdapter(
    fragment: Fragment,
    private val menuList: List<MenuItem>,
    private val cb: (app: MenuApp) -> Unit
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = menuList.size

    /**
     * Native entries are built without cb, so only MenuPagerFragment pages report taps back.
     */
    override fun createFragment(position: Int): Fragment {
        val menuItem = menuList[position]
        if (menuItem.isNative) {
            return MenuPagerNativeFragment.create(menuItem.app)
        } else {
            return MenuPagerFragment.create(menuItem.app, cb)
        }
    }

}
