/*
 * Only the next-button layout can be chosen, through Builder, which starts from native_tut. Every
 * other property is fixed: the three backgrounds share one drawable, the three text colours are
 * white and nextBtnText is null.
 */
package org.greenrobot.tutorial

import android.graphics.Color
import androidx.annotation.LayoutRes
import com.renmetia.toonapp.cartoonavatar.R

/**
 * Look of the tutorial's next button: its layout, the backgrounds for even, odd and last pages and
 * their text colours. A drawableBackground of 0 keeps the screen's own background.
 */
class TutorialConfig private constructor(@LayoutRes val nextButtonLayout: Int) {
    val drawableBackground = 0
    val drawableBgNextNormal = R.drawable.tut_next_btn_bg
    val drawableBgNextAlt = R.drawable.tut_next_btn_bg
    val drawableBgNextLast = R.drawable.tut_next_btn_bg
    val nextNormalTextColor = Color.WHITE
    val nextAltTextColor = Color.WHITE
    val nextLastTextColor = Color.WHITE
    val nextBtnText: CharSequence? = null

    class Builder {
        private var nextButtonLayout = R.layout.native_tut

        fun nextButtonLayout(@LayoutRes layout: Int) = apply { nextButtonLayout = layout }

        /**
         * Each build returns a new config holding the layout id, so later changes to the builder
         * do not reach it.
         */
        fun build() = TutorialConfig(nextButtonLayout)
    }
}
