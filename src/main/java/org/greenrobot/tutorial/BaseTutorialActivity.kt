/*
 * Runs a tutorial as a ViewPager2 of fragment pages, with a native ad area below and an
 * interstitial offered when the user moves past the last page. onCreate builds the adapter with a
 * page count capped by remote config. It also registers a page-change callback that toggles the
 * native ad wrapper and refreshes the interstitial loading indicator, then starts loading ads. The
 * interstitial load reports back through onComplete, which sets intersLoaded. nextPage either
 * advances or runs lastPageAction once, which hands over to the interstitial and then, optionally
 * after a notification permission check, opens nextActivityIntent and finishes. Subclasses supply
 * the pages, ads, next intent and loading UI.
 */
package org.greenrobot.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdPlacement
import app.ads.CompletionCallback
import app.ads.DummyInterstitialLoader
import app.ads.NativeAdConfig
import app.ads.NativeAdLoader
import app.ads.FirebaseRemoteHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmetia.toonapp.cartoonavatar.R
import app.ads.InterstitialLoader
import permission.PermissionGate

abstract class BaseTutorialActivity : AppCompatActivity(), CompletionCallback {

    /**
     * Assigned in onCreate, so subclasses can use it only after super.onCreate has run.
     */
    protected lateinit var viewPager: ViewPager2
        private set
    /**
     * Null until onCreate; while null, nextPage does nothing and getPageCount returns 0.
     */
    private var pagerAdapter: TutorialPagerAdapter? = null
    private val nativeVisibilityWrapper: FrameLayout by lazy { findViewById(R.id.native_container_wrapper) }
    /**
     * The remote-config value holds 1-based page numbers separated by commas. Entries that do not parse are
     * dropped, so "1, 3,x" gives positions [0, 2].
     */
    private val nativeSkippedPages: List<Int> by lazy {
        val skipNativeVal = FirebaseRemoteHelper.getString(this, "tutorial_skip_native_on_pages")
        val result = ArrayList<Int>()
        skipNativeVal.split(",").forEach {
            try {
                val n = Integer.parseInt(it.trim())
                result.add(n - 1) // first page = 1;
            } catch (_: NumberFormatException) {
            }
        }
        result
    }

    private lateinit var intersShowRCKey: String
    /**
     * Assigned in loadAds during onCreate; lastPageAction reads it, so it must not run before
     * that.
     */
    private lateinit var interstitialAd: InterstitialLoader.ShowHandle
    private var intersLoaded = false

    /**
     * Makes lastPageAction run at most once, so repeated taps on the last page do not log the
     * finish event or start the interstitial flow again.
     */
    private var lastActionDone = false

    abstract val tutorialPages: List<Fragment?>

    abstract val nativeAd: NativeAdLoader

    abstract val nativeDecors: NativeAdConfig

    abstract val intersAd: AdPlacement?

    protected fun isLastPage() = viewPager.currentItem == getPageCount() - 1

    abstract fun showIntersLoadingProgress(show: Boolean)

    abstract fun onViewPagerPageSelected(position: Int)

    protected open fun postViewPagerPageSelected(position: Int) {
        // nothing
    }

    abstract val nextActivityIntent: Intent

    protected fun prevPage() {
        var item = viewPager.currentItem
        if (item > 0) {
            item--
            viewPager.currentItem = item
        }
    }

    protected fun nextPage() {
        pagerAdapter?.let { pagerAdapter ->
            val pageCount = pagerAdapter.getItemCount()
            val item = viewPager.currentItem

            // With 3 pages and the pager on item 2, 2 < 2 fails, so lastPageAction runs instead of
            // scrolling.
            if (item < pageCount - 1) viewPager.setCurrentItem(
                item + 1,
                isNextPageSmooth
            ) else {
                lastPageAction()
            }
        }
    }

    protected fun shouldSkipNative(pos: Int): Boolean {
        return nativeSkippedPages.contains(pos)
    }

    protected fun hideNativeAd() {
        nativeVisibilityWrapper.isVisible = false
    }

    private fun lastPageAction() {
        if (lastActionDone) return
        lastActionDone = true

        FirebaseAnalytics.getInstance(this).logEvent(TUTORIAL_FINISHED_EVENT_KEY, null)

        // The show handle gets the remote-config key chosen in loadAds and a block that moves on
        // to the next activity.
        interstitialAd.showIfEnabled(
            LOAD_PLACE,
            this,
            intersShowRCKey,
        ) {
            val onStartingNextActivity = {
                FirebaseAnalytics.getInstance(this).logEvent(USER_AT_HOME_EVENT_KEY, null)
                startActivity(nextActivityIntent)
                finish()
            }

            // The permission check runs here only when remote config names "tutorial_end";
            // otherwise the next activity starts directly.
            if (FirebaseRemoteHelper.getString(
                    this,
                    "notify_permission_check_place"
                ) == "tutorial_end"
            ) {
                PermissionGate.checkNotifyPermission(this, false, true) {
                    onStartingNextActivity()
                }

            } else {
                onStartingNextActivity()
            }
        }
    }

    protected fun getPageCount(): Int {
        return pagerAdapter?.getItemCount() ?: 0
    }

    private var isNextPageSmooth = true

    protected fun setScrollSmooth(smooth: Boolean) {
        isNextPageSmooth = smooth
    }

    /**
     * Caps the page list by remote config: a value of 3 with 5 pages gives 3, a value of 8 gives
     * 5, and 0 or a negative value keeps all 5.
     */
    private fun getPageCount(list: List<Fragment?>): Int {
        val maxPages = FirebaseRemoteHelper.getLong(this, "tutorial_page_count")
        if (maxPages <= 0) {
            return list.size
        } else {
            return Math.min(maxPages.toInt(), list.size)
        }
    }

    private fun loadAds() {
        nativeAd.loadNativeAd(this, findViewById<LinearLayout>(R.id.native_container), nativeDecors)

        val intersAdTemp = intersAd
        // Without a placement, a fixed key name is stored instead of a show key.
        intersShowRCKey = intersAdTemp?.showKey ?: "__always_true_rc_parameter"

        // The configured builder is used only when its show key is true in remote config. Otherwise a
        // plain builder bound to this activity is used.
        val tempAd =
            if (intersAdTemp != null && FirebaseRemoteHelper.getBoolean(this, intersAdTemp.showKey))
                intersAdTemp.createAd(this) else {
                intersAdTemp?.createAd(this)
                DummyInterstitialLoader().attach(this)
            }
        // Registers this activity as the load callback, so onComplete fires once the interstitial
        // reports it has loaded.
        interstitialAd = tempAd.addLoadCallback(this)
    }

    private fun updateIntersLoadingUI() {
        // The spinner shows only while on the last page and before onComplete has set
        // intersLoaded.
        if (isLastPage() && !intersLoaded) {
            showIntersLoadingProgress(true)
        } else {
            showIntersLoadingProgress(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mn_tut_activity_base_tutorial)

        val list = tutorialPages
        // Passes the capped count so the adapter may show fewer pages than the list holds.
        pagerAdapter = TutorialPagerAdapter(this, list, getPageCount(list))

        viewPager = findViewById(R.id.tut_view_pager)

        viewPager.adapter = pagerAdapter

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val hideAd = shouldSkipNative(position)
                // INVISIBLE keeps the wrapper's space in the layout, unlike hideNativeAd, which
                // uses isVisible = false.
                nativeVisibilityWrapper.visibility = if (hideAd) View.INVISIBLE else View.VISIBLE

                // Deferred with post so the loading-UI check runs after this callback returns.
                viewPager.post {
                    updateIntersLoadingUI()
                }

                // The subclass hook runs first, then the post hook, so the post hook can override
                // what the first one set.
                onViewPagerPageSelected(position)
                postViewPagerPageSelected(position)
            }
        })

        loadAds()
        TutorialObserver.attach(this)

        // Logs the start only on a fresh launch, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            FirebaseAnalytics.getInstance(this).logEvent(TUTORIAL_STARTED_EVENT_KEY, null)
        }

        if (FirebaseRemoteHelper.getString(
                this,
                "notify_permission_check_place"
            ) == "tutorial_start"
        ) {
            PermissionGate.checkNotifyPermission(this, false) {}
        }


        // Back always moves one page back and never leaves the activity; on the first page it does
        // nothing because the callback stays enabled.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                FirebaseAnalytics.getInstance(this@BaseTutorialActivity).logEvent(TUTORIAL_BACK_PRESSED_EVENT_KEY, null)
                prevPage()
            }
        })
    }

    /**
     * Called by the interstitial loader registered in loadAds.
     */
    override fun onComplete() {
        intersLoaded = true
        updateIntersLoadingUI()
    }

    companion object {

        protected const val LOAD_PLACE = "tut_inters"

        const val TUTORIAL_STARTED_EVENT_KEY = "tutorial_started"
        const val TUTORIAL_FINISHED_EVENT_KEY = "tutorial_finished"
        const val TUTORIAL_BACK_PRESSED_EVENT_KEY = "tutorial_back_pressed"
        const val USER_AT_HOME_EVENT_KEY = "user_at_home"
    }
}
