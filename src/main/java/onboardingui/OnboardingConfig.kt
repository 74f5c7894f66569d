package onboardingui

import android.animation.TimeInterpolator
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.viewpager2.widget.ViewPager2
import com.renmetia.toonapp.cartoonavatar.R

/** How an onboarding screen looks and moves; the Builder's defaults fit the app's onboarding. */
class OnboardingConfig private constructor(builder: Builder) {

    @LayoutRes val layoutRes: Int = builder.layoutRes
    val pageScrollDuration: Long = builder.pageScrollDuration
    val pageScrollInterpolator: TimeInterpolator = builder.pageScrollInterpolator
    val pageTransformer: ViewPager2.PageTransformer? = builder.pageTransformer
    @DrawableRes val backButtonIcon: Int = builder.backButtonIcon
    val backButtonSize: Int = builder.backButtonSize
    val tapToNavigate: Boolean = builder.tapToNavigate
    val showBackButton: Boolean = builder.showBackButton

    class Builder {
        internal var layoutRes: Int = 0
        internal var pageScrollDuration: Long = 400L
        internal var pageScrollInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
        internal var pageTransformer: ViewPager2.PageTransformer? = null
        internal var backButtonIcon: Int = R.drawable.ic_arrow
        internal var backButtonSize: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        internal var tapToNavigate: Boolean = false
        internal var showBackButton: Boolean = false

        fun layout(@LayoutRes res: Int) = apply { layoutRes = res }

        fun build() = OnboardingConfig(this)
    }
}
