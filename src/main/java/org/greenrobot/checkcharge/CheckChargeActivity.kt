package org.greenrobot.checkcharge

import android.os.Bundle
import ads.AdsInitializer
import ads.BannerAd
import ads.interstitial.InterstitialAd
import org.greenrobot.checkcommon.ChargeOptimizeActivity

class CheckChargeActivity : ChargeOptimizeActivity() {

    lateinit var intersAd: InterstitialAd

    private fun initAds() {
        intersAd = AppContainer.serviceLocator.interstitials.create(this)
        val bannerAd = BannerAd.Builder(this)
            .centered()
            .fullWidth()
            .background(org.greenrobot.checkcharge.R.drawable.mn_cc_banner_border)
            .build()
        AppContainer.serviceLocator.banners.load(this, getBannerContainer(), bannerAd)
    }

    /**
     * crossinline is required because callback is called inside a non-inline lambda. Each call
     * hands the ad a new function object that wraps cb.
     */
    private inline fun runCallback(crossinline callback: () -> Unit): () -> Unit = { callback() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which sets the binding, so getBannerContainer() can be used
        // here. intersAd also exists only from this point on.
        initAds()
        AdsInitializer.initialize(this)
    }

    override fun getAnalyticsName() = "check_charge"

    override fun showInterstitialThen(cb: () -> Unit) {
        intersAd.show(
            analyticsKey = "check_charge_inters",
            activity = this,
            adConfig = AppContainer.serviceLocator.interstitials.config(),
            callback = runCallback(cb)
        )
    }
}
