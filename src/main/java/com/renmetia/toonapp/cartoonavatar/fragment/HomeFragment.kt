/*
 * Shows a carousel of effects in a ViewPager2 whose neighbouring pages peek in from each side. For
 * each selected non-ad page, it fills a description panel, background image and open button.
 * Changes between non-ad pages feed a counter that asks the hosting MainActivity for an
 * interstitial every interstitialStep changes, with the step read from remote config. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.renmetia.toonapp.cartoonavatar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ads.FirebaseRemoteHelper
import app.binding.FragmentHomeBinding
import com.bumptech.glide.Glide
import com.renmetia.toonapp.cartoonavatar.MainActivity
import com.renmetia.toonapp.cartoonavatar.R
import com.renmetia.toonapp.cartoonavatar.adapter.MenuPagerAdapter
import model.EffectItem
import effect.EffectType
import com.renmetia.toonapp.cartoonavatar.view.HorizontalMarginItemDecoration
import kotlin.math.abs

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    private var interstitialCounter = 0
    /**
     * Used when the remote value is zero or negative; with 2, every second counted page change
     * shows an interstitial.
     */
    private var interstitialStep = 2

    /**
     * Last counted non-ad position. Ad pages leave it unchanged, so a later non-ad page is
     * compared against the page before the ad.
     */
    private var currentPage: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Only a positive value replaces the default, which keeps the modulo in tickInterstitial
        // away from zero.
        val rc = FirebaseRemoteHelper.getLong(context, "scroll_inters_step").toInt()
        if (rc > 0) {
            interstitialStep = rc
        }

        val listEffect: List<EffectItem> = EffectType.entries.map { EffectItem.fromType(it) }

        val mAdapter = MenuPagerAdapter(
            this, listEffect
        ) { effectType ->
            openMenuApp(effectType)
        }
        binding.viewPager.adapter = mAdapter

        // The first onPageSelected call only records its position, so the initial page is not
        // counted as a change.
        var isFirstPage = true
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (isFirstPage) {
                    currentPage = position
                    isFirstPage = false
                }

                val item = listEffect[position]

                // Example: swiping 0, 1, ad at 2, then 3 ticks at 1 and at 3 but not at 2, because
                // currentPage stays 1 across the ad.
                if (position != currentPage && !item.isAd) {
                    tickInterstitial()
                    currentPage = position
                }

                if (item.isAd) {
                    binding.appDescInnerLayout.visibility = View.INVISIBLE
                    return
                } else {
                    binding.appDescInnerLayout.visibility = View.VISIBLE
                }

                val menuApp = item.effectType
                binding.tvAppName.text = menuApp.title
                binding.tvAppName.isSelected = true
                binding.tvAppDesc.text = menuApp.description
                binding.ivGoToApp.setImageResource(menuApp.iconRes)
                Glide.with(this@HomeFragment)
                    .load(menuApp.imageUrl)
                    .into(binding.ivMenuBg)
                // The listener is replaced on each selection, so the button opens the effect
                // currently shown.
                binding.ivGoToApp.setOnClickListener {
                    openMenuApp(menuApp)
                }
            }
        })

        // You need to retain one page on each side so that the next and previous items are visible
        val nextItemVisibleDim =
            resources.getDimension(R.dimen.viewpager_next_item_visible) + resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)

        binding.viewPager.offscreenPageLimit = 1 // number of pages to be kept offscreen


        binding.viewPager.setPageTransformer { page, position ->
            transformPage(nextItemVisibleDim, page, position)
        }


        binding.viewPager.addItemDecoration(
            HorizontalMarginItemDecoration(
                context = requireContext(),
                dimenRes = R.dimen.viewpager_current_item_horizontal_margin
            )
        )

        binding.dotsIndicator.setViewPager2(binding.viewPager)

        binding.ivOpenDrawer.setOnClickListener {
            (activity as? MainActivity)?.setDrawerOpen(true)
        }
        binding.ivEmojiMaker.setOnClickListener {
            (activity as? MainActivity)?.openEmojiMaker()
        }


        return binding.root
    }

    /**
     * Here position is the page's offset from centre in pages. Example: at position 1,
     * translationX is -f, pulling the neighbour in by f, and scaleY is 0.78, shrinking it from the
     * top pivot.
     */
    private fun transformPage(f: Float, page: View, position: Float) {
        page.translationX = -f * position
        // Next line scales the item's height. You can remove it if you don't want this effect
        page.pivotY = 0f
        page.scaleY = 1 - 0.22f * Math.abs(position)

        // For a page shorter than 1.41 times its width, padding grows with distance from centre.
        // Example: width 100, height 120, position 0.5 gives (141 - 120) * 0.5 = 10.
        val pageHeight = 1.41 * page.width
        val target = if (page.height > pageHeight) 0 else ((pageHeight - page.height) * abs(position)).toInt()

        if (position > 0) {
            page.setPadding(0, 0, target, 0)
        } else if (position < 0) {
            page.setPadding(target, 0, 0, 0)
        } else {
            page.setPadding(0, 0, 0, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any later access through binding throws until onCreateView runs again.
        _binding = null
    }

    /**
     * Function to open the menu app
     *
     * @param menuApp the effect to open
     */
    private fun openMenuApp(menuApp: EffectType) {
        (activity as MainActivity).openMenuApp(menuApp)
    }

    /**
     * Counts only the changes passed in by onPageSelected. The empty callback means nothing runs
     * after the interstitial.
     */
    private fun tickInterstitial() {
        interstitialCounter++
        if (interstitialCounter % interstitialStep == 0) {
            (activity as? MainActivity)?.showInterstitial { }
        }
    }
}
