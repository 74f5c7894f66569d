/*
 * Charge-check screen that adds ads on top of the shared optimize screen. onCreate runs the base
 * layout setup first, then creates the interstitial and loads a native ad into the base class's
 * banner container. The start flow calls showInterstitialThen, so the interstitial is shown before
 * the callback runs.
 */
package org.greenrobot.checkcharge

import android.os.Bundle
import androidx.core.content.ContextCompat
import ads.admost.AdMostUtils
import app.ads.AdPlacement
import app.ads.NativeAdConfig
import com.renmetia.toonapp.cartoonavatar.MainAdSlots
import com.renmetia.toonapp.cartoonavatar.R
import org.greenrobot.checkcommon.ChargeOptimizeActivity

class CheckChargeActivity : ChargeOptimizeActivity() {

    /**
     * Assigned in initAds during onCreate; because it is lateinit, calling showInterstitialThen
     * before that throws.
     */
    lateinit var intersAd: AdPlacement

    private fun initAds() {
        intersAd = MainAdSlots.instance.createShowRequest("check_charge_inters_enabled")
        intersAd.createAd(this)
        val bannerAd = NativeAdConfig.Builder(this)
            .build()
        bannerAd.background = ContextCompat.getDrawable(this, R.drawable.mn_cc_banner_border)
        MainAdSlots.instance.createNativeRequest("check_charge_native_enabled").loadNativeAd(this, getBannerContainer(), bannerAd)
    }

    /**
     * Wraps the given callback in a new lambda that only invokes it.
     */
    private inline fun runCallback(crossinline callback: () -> Unit): () -> Unit = { callback() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, because getBannerContainer reads the binding that the base
        // class inflates there.
        initAds()
        AdMostUtils.initSdk(this, "admost_app_id")
    }

    override fun getAnalyticsName() = "check_charge"

    override fun showInterstitialThen(cb: () -> Unit) {
        intersAd.showAd(
            "check_charge_inters",
            this,
            runCallback(cb)
        )
    }
}
