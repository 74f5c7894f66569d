package com.renmetia.toonapp.cartoonavatar

import android.content.Intent
import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.renmetia.toonapp.cartoonavatar.fragment.TutorialPagerFragment

import org.greenrobot.qwerty.common.b_2
import org.greenrobot.qwerty.common.v_2
import org.greenrobot.qwerty.common.w_2
import org.greenrobot.tutorial.TikipBaseTutorialActivity

/**
 * Four-page tutorial that opens MainActivity when it finishes.
 */
class TutorialActivity: TikipBaseTutorialActivity() {
    override fun getNextActivityIntent(): Intent {
        return Intent(this, MainActivity::class.java)
    }

    override fun getNativeAd(): w_2 =
        org.greenrobot.tutorial.e_2.a.a(this,
            d_2.d,
            e_2.d
        ).c("native_tut_admost_enabled")

    override fun getIntersAd(): v_2 = d_2.d.b("inters_tut_admost_enabled")

    override fun getTutorialPages(): List<Fragment?> {
        // Keep this order in sync with onViewPagerPageSelected, which tints pages 0–1 pink and 2–3
        // green, and shows the finish label on odd positions.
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

    override fun getNativeDecors(): b_2 {
        return b_2.a_2(this).k()
            .g(R.color.colorCarrot)
            .e(R.color.tutorialPink)
            .d(R.drawable.img_button)
            .a()
    }

    override fun getTutorialConfig(): org.greenrobot.tutorial.d_2 {
        return org.greenrobot.tutorial.d_2.a_2()
            .b(R.layout.native_tut)
            .a()
    }

    override fun onViewPagerPageSelected(position: Int) {
        super.onViewPagerPageSelected(position)

        // Odd positions end each pair of pages. With four pages, positions 1 and 3 show the finish
        // label and positions 0 and 2 show next.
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

        // The tint is set again on every selection, so swiping back also restores the earlier
        // colour.
        nextButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, colorRes))
    }
}
