package onboardingui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Scrolls to [page] over [duration] ms by a fake drag, so the speed can be set; the dots follow the
 * pager they are attached to.
 */
fun ViewPager2.smoothScrollToPage(page: Int, duration: Long, interpolator: TimeInterpolator, dots: DotsIndicator?) {
    val distance = (page - currentItem) * width
    if (distance == 0 || !beginFakeDrag()) {
        currentItem = page
        return
    }
    var dragged = 0
    ValueAnimator.ofInt(0, distance).apply {
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener {
            val value = it.animatedValue as Int
            fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
                if (currentItem != page) currentItem = page
            }
        })
        start()
    }
}
