/*
 * Supplies the tutorial screen with its content: the activity to open afterward, two ad requests
 * keyed by flag names, four pager pages, native ad styling and the next-button layout. Each is a
 * getter that builds a fresh object on every read. When a page is selected, the override relabels
 * and retints the next button to match that page.
 */
package com.renmetia.toonapp.cartoonavatar

import android.content.Intent
import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.renmetia.toonapp.cartoonavatar.fragment.TutorialPagerFragment

import app.ads.AdPlacement
import app.ads.NativeAdConfig
import app.ads.NativeAdLoader
import org.greenrobot.tutorial.TikipBaseTutorialActivity
import org.greenrobot.tutorial.TutorialConfig

class TutorialActivity: TikipBaseTutorialActivity() {
    override val nextActivityIntent: Intent get() {
        return Intent(this, MainActivity::class.java)
    }

    override val nativeAd: NativeAdLoader get() =
        MainAdSlots.instance.createNativeRequest("native_tut_admost_enabled")

    override val intersAd: AdPlacement get() = MainAdSlots.instance.createShowRequest("inters_tut_admost_enabled")

    /**
     * Pages 0 and 1 pair the pink tint with upper1, and pages 2 and 3 pair the green tint with
     * upper2; each page is a fragment built from one color and two drawables.
     */
    override val tutorialPages: List<Fragment?> get() {
        return listOf(
            TutorialPagerFragment.newInstance(
                R.color.tutorialPink,
                R.drawable.upper1,
                R.drawable.tutorial_1
            ),
            TutorialPagerFragment.newInstance(
                R.color.tutorialPink,
                R.drawable.upper1,
                R.drawable.tutorial_2
            ),
            TutorialPagerFragment.newInstance(
                R.color.tutorialGreen,
                R.drawable.upper2,
                R.drawable.tutorial_3
            ),
            TutorialPagerFragment.newInstance(
                R.color.tutorialGreen,
                R.drawable.upper2,
                R.drawable.tutorial_4
            )
        )
    }

    override val nativeDecors: NativeAdConfig get() {
        return NativeAdConfig.Builder(this).useDefaultMargin()
            .setColorRes(R.color.colorCarrot).build()
            .apply { tintColor = getColor(R.color.tutorialPink) }
            .apply { background = ContextCompat.getDrawable(this@TutorialActivity, R.drawable.img_button) }
    }

    override val tutorialConfig: TutorialConfig get() {
        return TutorialConfig.Builder()
            .nextButtonLayout(R.layout.native_tut)
            .build()
    }

    override fun onViewPagerPageSelected(position: Int) {
        super.onViewPagerPageSelected(position)

        // Odd positions and the last page get the finish label: with four pages, positions 0 and 2
        // show next, and positions 1 and 3 show finish.
        if (position % 2 == 1 || isLastPage()) {
            nextButton.setText(R.string.next_or_finish_finish)
        } else {
            nextButton.setText(R.string.next_or_finish_next)
        }

        // The first two pages use the first tint, the rest the second one
        val colorRes = if (position < 2) {
            R.color.tutorialPink
        } else {
            R.color.tutorialGreen
        }

        // Wrapping a single color in a ColorStateList applies the same tint to every button state.
        nextButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, colorRes))
    }
}
