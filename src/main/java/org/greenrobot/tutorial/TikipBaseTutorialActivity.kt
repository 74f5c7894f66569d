/*
 * Adds a styled shell on top of BaseTutorialActivity. After the base onCreate it applies a
 * background and inflates a next button, both driven by a TutorialConfig. On each page selection
 * it sets the button's colors and the pager's scroll smoothness by page parity, then recolors the
 * button when the last page is reached. The base class's interstitial loading indicator is mapped
 * to a progress bar inside the button layout.
 */
package org.greenrobot.tutorial

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import com.renmetia.toonapp.cartoonavatar.R

abstract class TikipBaseTutorialActivity : BaseTutorialActivity() {

    abstract val tutorialConfig: TutorialConfig

    /**
     * Caches the abstract tutorialConfig so the getter is read only once.
     */
    private val config by lazy { tutorialConfig }

    protected lateinit var nextButton: TextView
        private set
    private lateinit var nextButtonProgress: ProgressBar

    private fun setupBackground() {
        val wrapper = findViewById<View>(R.id.tut_root_layout)
        // A value of 0 means no background resource is set, so the layout's own background stays.
        if (config.drawableBackground != 0) {
            wrapper.setBackgroundResource(config.drawableBackground)
        }
    }

    private fun setupNextButtonLayout() {
        // Inflated without a parent and appended to tut_container below; the root gets the normal
        // background, while later color changes apply to the next_btn view itself.
        val layout = layoutInflater.inflate(config.nextButtonLayout, null)
        layout.setBackgroundResource(config.drawableBgNextNormal)

        nextButton = layout.findViewById<TextView>(R.id.next_btn).apply {
            setTextColor(config.nextNormalTextColor)
            if (config.nextBtnText != null) {
                text = config.nextBtnText
            }

            setOnClickListener { nextPage() }
        }

        nextButtonProgress = layout.findViewById(R.id.next_btn_progress)

        // Subclass hook, called after both views are found and before the layout is attached.
        configureNextButton(nextButton, nextButtonProgress)

        val wrapper = findViewById<ViewGroup>(R.id.tut_container)
        wrapper.addView(layout)
    }

    //could be override if needed
    protected open fun configureNextButton(nextButton: View, nextButtonProgress: View) {
        // nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setupBackground()
        setupNextButtonLayout()
    }

    override fun onViewPagerPageSelected(position: Int) {
        // Sets how the next nextPage call scrolls: from position 1 the move to 2 is smooth, while
        // from position 0 the move to 1 jumps.
        setScrollSmooth(position % 2 == 1)
        setNextButtonColor(position, false)
    }

    /**
     * Final so subclasses cannot drop last-page coloring; it runs after onViewPagerPageSelected,
     * so last-page colors replace the parity colors.
     */
    final override fun postViewPagerPageSelected(position: Int) {
        super.postViewPagerPageSelected(position)

        if (isLastPage()) {
            setNextButtonColor(position, true)
        }
    }


    private fun setNextButtonColor(position: Int, last: Boolean) {
        val button = nextButton

        fun set(
            backgroundRes: Int,
            @ColorInt textColor: Int,
        ) {
            button.setBackgroundResource(backgroundRes)
            button.setTextColor(textColor)
        }

        if (last) {
            set(
                config.drawableBgNextLast,
                config.nextLastTextColor,
            )
        } else {
            // Alternates by position: 0 and 2 get the normal style, 1 and 3 the alternate one.
            if (position % 2 == 0) {
                set(
                    config.drawableBgNextNormal,
                    config.nextNormalTextColor,
                )
            } else {
                set(
                    config.drawableBgNextAlt,
                    config.nextAltTextColor,
                )
            }
        }
    }

    override fun showIntersLoadingProgress(show: Boolean) {
        // GONE frees the spinner's space in the button layout when it is hidden.
        nextButtonProgress.visibility = if (show) View.VISIBLE else View.GONE
    }
}
