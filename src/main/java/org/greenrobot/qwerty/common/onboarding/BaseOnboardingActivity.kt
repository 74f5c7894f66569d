/*
 * Base activity for onboarding flows. It shows subclass-supplied fragments in a ViewPager2, adds a
 * back button overlay and, in debug builds, a hidden skip control. It can replace swiping with tap
 * navigation. Subclasses provide the config, the pages, the ad placement, how the next button is
 * shown and the target intents. onCreate must build the pager before the touch listener and back
 * button, because both read viewPager and backButton. On the last page, finishTutorial shows an
 * interstitial (or a dummy loader), then starts the next or fallback activity through ActionGate
 * and finishes.
 */
package org.greenrobot.qwerty.common.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import actiongate.ActionGate

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import common.CommonConfig
import common.CommonUtils
import app.ads.AdPlacement
import app.ads.DummyInterstitialLoader
import app.ads.FirebaseRemoteHelper
import app.ads.InterstitialLoader.ShowHandle
import common.OnboardingCallbacks
import com.renmetia.toonapp.cartoonavatar.R

import hooks.ActivityAction

import onboardingui.OnboardingConfig
import onboardingui.OnboardingPagerAdapter
import onboardingui.smoothScrollToPage

import viewext.setMarginStart
import viewext.setMarginTop
import viewext.setOnClickAction
import prefs.OnboardingPrefs

abstract class BaseOnboardingActivity : AppCompatActivity(),
        OnboardingCallbacks {

    private lateinit var viewPager: ViewPager2

    private var adapter: OnboardingPagerAdapter? = null

    /**
     * Assigned in initInterstitial during onCreate, so finishTutorial must not run before
     * onCreate.
     */
    lateinit var intersAd: ShowHandle

    /**
     * Remote-config key handed to showIfEnabled; when no placement is configured it holds a fixed
     * dummy key.
     */
    lateinit var intersShowRCKey: String

    protected val lastPageButtonTextRes: Int = R.string.mn_onboarding_last_page_button_text

    private var dotsIndicator: DotsIndicator? = null

    protected abstract fun createConfig(): OnboardingConfig

    protected abstract val pages: List<Fragment>

    protected abstract fun getInterstitialConfig(): AdPlacement?

    protected abstract fun setNextButtonVisible(show: Boolean)

    protected abstract fun getNextIntent(): Intent

    protected open fun getFallbackIntent(): Intent? = null

    private lateinit var backButton: ImageView

    /**
     * Set by onSkipped and never cleared here; once true, syncNavigation keeps the next button
     * hidden even on the last page.
     */
    private var skipped: Boolean = false

    /**
     * Makes finishTutorial run its ad and navigation at most once per activity instance.
     */
    private var finished: Boolean = false

    /**
     * Built on first access, which happens in onCreate through setContentView(config.layoutRes).
     */
    protected val config : OnboardingConfig
            by lazy { createConfig() }

    protected val skippedPages : Set<Int>
            by lazy { readSkippedPages() }

    protected var smoothScroll: Boolean = true

    /**
     * Drops pages whose zero-based index is in skippedPages. If every page would go, only the
     * first original page is kept so the pager is never empty. For example, three pages with
     * skipped {0, 1, 2} leave just page 0.
     */
    protected fun filterSkippedPages(original: List<Fragment>): List<Fragment> {
        val filtered = original.filterIndexed { index, _ ->
            !skippedPages.contains(index)
        }
        return if(filtered.isEmpty()) listOf(original.first()) else filtered
    }

    /**
     * Reads 0 until setupPager has created the adapter.
     */
    protected val pageCount: Int
        get() = adapter?.itemCount ?: 0

    /**
     * Parses a comma-separated list of one-based page numbers into zero-based indices. For
     * example, "2, 4" gives {1, 3}. Entries that fail toInt, blanks included, are skipped.
     */
    protected fun readSkippedPages(): Set<Int> {
        val result = mutableSetOf<Int>()
        val raw = FirebaseRemoteHelper.getString(this, "onboarding_skipped_pages")
        raw.split(",").forEach {
            try {
                result += it.trim().toInt() - 1
            } catch (_: NumberFormatException) {
                // Ignore invalid integers
            }
        }
        return result
    }

    /**
     * First child of the content frame, which is the layout from setContentView; the overlays
     * added later sit after it.
     */
    protected val contentView: View
        get() = (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)

    override fun onSkipped() {
        skipped = true
        syncNavigation()
    }

    /**
     * With no adapter, pageCount is 0 and this compares against -1, so it reads false.
     */
    protected val isOnLastPage: Boolean
        get() = viewPager.currentItem == pageCount - 1

    protected open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    protected open fun onPageChanged(position: Int) {}

    protected open fun onLongPressStarted() {}

    protected open fun onLongPressReleased() {}

    /**
     * Does nothing while the pager is fake-dragging or has no adapter. Below the last page it
     * advances by one, animated with the config's duration and interpolator or instantly if
     * smoothScroll is off. On the last page it logs the click and finishes the tutorial.
     */
    protected fun goToNextPage() {
        if(viewPager.isFakeDragging) return
        val adapter = adapter ?: return
        if (viewPager.currentItem < adapter.itemCount - 1) {
            if(smoothScroll)
                viewPager.smoothScrollToPage(viewPager.currentItem + 1, config.pageScrollDuration, config.pageScrollInterpolator, dotsIndicator)
            else
                viewPager.setCurrentItem(viewPager.currentItem + 1, false)
        } else {
            Firebase.analytics.logEvent("tutorial_last_page_button_clicked", null)
            finishTutorial()
        }
    }

    /**
     * On page 0 this is a no-op, so back presses there neither move nor close the activity.
     */
    protected fun goToPreviousPage() {
        if(viewPager.isFakeDragging) return
        if (viewPager.currentItem > 0)
            viewPager.currentItem = viewPager.currentItem - 1
    }

    /**
     * adReady is sampled before showIfEnabled runs, so the branch reflects whether an ad was
     * loaded when the tutorial ended. If it was, the next intent is used. Otherwise the subclass
     * fallback intent is used when one exists, else the next intent. Navigation waits for both the
     * ad callback and the "tutorial_end" gate.
     */
    protected fun finishTutorial() {
        if(finished) return
        finished = true
        Firebase.analytics.logEvent("tutorial_finished", null)
        val adReady = intersAd.isLoaded()
        intersAd.showIfEnabled("tut_inters",
                this, intersShowRCKey) {
                ActionGate.runAfter(this, "tutorial_end") {
                    if (adReady) {
                        startActivity(
                                CommonUtils.prepareIntent(this, getNextIntent()))
                        finish()
                    } else {
                        val fallback = getFallbackIntent()
                        if (fallback != null) {
                            startActivity(
                                    CommonUtils.prepareIntent(this,
                                            fallback))
                            finish()
                        } else {
                            startActivity(
                                    CommonUtils.prepareIntent(this,
                                            getNextIntent()))
                            finish()
                        }
                    }

                }
        }
    }

    protected fun getBackButton(): ImageView= backButton

    /**
     * The button becomes INVISIBLE rather than GONE, so it keeps its layout space while the
     * progress view shows.
     */
    protected fun updateNextButtonState(isLoading: Boolean, button: View, progress: View) {
        button.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    protected fun setSwipeLocked(locked: Boolean) {
        viewPager.setUserInputEnabled(!locked)
    }

    /**
     * Debug builds only: adds a full-screen overlay with a 48dp view that has no drawable,
     * anchored bottom-left. Tapping it runs the CommonConfig skip action when both the config and
     * the action exist.
     */
    private fun addSkipButton() {
        if(!CommonUtils.isDebug(this)) return
        val rootView = findViewById<ViewGroup>(android.R.id.content)

        val skipOverlay = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
            )
        }
        rootView.addView(skipOverlay)
        val skipButtonSize = CommonUtils.dpToPx(this, 48)
        val skipButton = View(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                    skipButtonSize, skipButtonSize,
                    Gravity.BOTTOM or Gravity.LEFT
            )
        }
        skipOverlay.addView(skipButton)
        skipButton.setOnClickAction {
            CommonConfig.getInstance()?.getSkipAction()?.accept(this)
        }
    }

    /**
     * The button starts hidden; updatePageState reveals it from the second page on when
     * config.showBackButton is set. Taps go to the previous page.
     */
    private fun addBackButton() {
        val rootView = findViewById<ViewGroup>(android.R.id.content)

        val backButtonOverlay = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
            )
        }
        rootView.addView(backButtonOverlay)

        backButton = ImageView(this).apply {
            setImageResource(config.backButtonIcon)
            visibility = View.GONE
        }
        // Negative sizes pass through unchanged, so LayoutParams.MATCH_PARENT (-1) and
        // WRAP_CONTENT (-2) still work. Positive sizes are dp, so 40 becomes dpToPx(40).
        val buttonSize = config.backButtonSize.let { if(it < 0) it else CommonUtils.dpToPx(this, it) }

        val params = FrameLayout.LayoutParams(
                buttonSize,
                buttonSize,
                Gravity.TOP or Gravity.START
        )

        backButtonOverlay.addView(backButton, params)
        backButton.setMarginTop(CommonUtils.dpToPx(this, 52))
        backButton.setMarginStart(CommonUtils.dpToPx(this, 8))

        backButton.setOnClickAction {
            goToPreviousPage()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun installTouchListener() {
        if(!config.tapToNavigate) return;

        setSwipeLocked(true)

        var longPressed = false
        val listener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                longPressed = true
                onLongPressStarted()
            }
        }
        val gestureDetector = GestureDetector(this, listener)


        contentView.setOnTouchListener { _, event ->
            event?.let { gestureDetector.onTouchEvent(it) }
            if (event.action == MotionEvent.ACTION_UP) {
                if(longPressed) {
                    onLongPressReleased()
                    longPressed = false
                } else {
                    if(!isOnLastPage)
                        goToNextPage()
                }
            }
            true
        }
    }

    /**
     * Only the filtered page list reaches the adapter, so positions seen in callbacks index the
     * filtered list, not the original pages.
     */
    private fun setupPager() {
        val filteredPages = filterSkippedPages(pages)
        adapter = OnboardingPagerAdapter(this, filteredPages)

        viewPager = findViewById(R.id.onboarding_view_pager)
        viewPager.adapter = adapter

        viewPager.setPageTransformer(config.pageTransformer)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@BaseOnboardingActivity.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // Deferred to a later message-loop pass instead of running inside the selection
                // callback.
                viewPager.post { syncNavigation() }
                updatePageState(position)
                onPageChanged(position)
                // Logs the one-based position, so position 0 logs "tutorial_page1_seen".
                Firebase.analytics.logEvent("tutorial_page" + (position + 1) + "_seen", null)
            }
        })
    }

    private fun updatePageState(position: Int) {
        // Reads the lateinit backButton, so addBackButton must have run before the first selection
        // callback.
        backButton.visibility = if (position > 0 && config.showBackButton) View.VISIBLE else View.GONE
    }

    protected fun syncNavigation() {
        if (isOnLastPage && !skipped) {
            setNextButtonVisible(true)
        } else {
            setNextButtonVisible(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes sure the decor view is installed before super.onCreate()
        window?.decorView
        super.onCreate(savedInstanceState)
        // This first access creates config through the lazy delegate.
        setContentView(config.layoutRes)

        setupPager()
        installTouchListener()
        addBackButton()
        addSkipButton()

        initInterstitial()

        // Hook shared by every instance through the companion object; it runs once in each
        // onCreate.
        emptyActivityAction.run(this)

        // Runs only on a fresh start, so recreating after a configuration change does not log the
        // start again.
        if(savedInstanceState == null) {
            // First created
            Firebase.analytics.logEvent("tutorial_started", null)
        }

        OnboardingPrefs.register(this)

        // The block is empty; only the gate call under the "tutorial_start" key takes effect.
        ActionGate.runAfter(this, "tutorial_start") {
        }

        // Replaces the default back behaviour entirely, so back only steps to the previous page
        // and never closes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Firebase.analytics.logEvent("tutorial_back_pressed", null)
                goToPreviousPage()
            }
        })

    }

    /**
     * The bars are hidden again on each resume, because they may have reappeared while the
     * activity was in the background.
     */
    override fun onResume() {
        super.onResume()
        hideSystemBars()
    }

    protected fun hideSystemBars() {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // Bars swiped into view reappear only transiently, then hide again.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Uses the placement's ad when the placement exists and its show key is true in remote config.
     * Otherwise a DummyInterstitialLoader is attached, though createAd is still called when a
     * placement exists. A null result from either path throws here because of the !!.
     */
    private fun initInterstitial() {
        val cfg = getInterstitialConfig()
        intersShowRCKey = cfg?.getShowKey() ?: "_dummy_inters_loader_always_disabled"
        intersAd = (
            if(cfg != null && FirebaseRemoteHelper.getBoolean(this, cfg.getShowKey())) {
                cfg.createAd(this)
            } else {
                cfg?.createAd(this)
                DummyInterstitialLoader().attach(this)
            })!!
    }

    companion object {

        /**
         * Mutable and global across all onboarding activities; by default it does nothing.
         */
        var emptyActivityAction: ActivityAction = ActivityAction { _ ->
            // Ignore by default
        }
    }
}
