/*
 * Registers a page-change callback on the tutorial's ViewPager2 and logs one analytics event for
 * each selected page. Position 0 logs tutorial_page1_seen, and going back to a page logs it again.
 */
package org.greenrobot.tutorial

import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmetia.toonapp.cartoonavatar.R

/** Logs "tutorial_page<n>_seen" (1-based) each time a tutorial page is selected. */
internal object TutorialObserver {
    fun attach(activity: BaseTutorialActivity) {
        // Must run after the layout holding tut_view_pager is set; otherwise the lookup finds
        // nothing and this call throws.
        activity.findViewById<ViewPager2>(R.id.tut_view_pager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    FirebaseAnalytics.getInstance(activity).logEvent("tutorial_page${position + 1}_seen", null)
                }
            })
    }
}
