package org.greenrobot.checkbattery

import android.os.Bundle
import org.greenrobot.checkcommon.ChargeOptimizeActivity
import ads.AdsInitializer
import ads.BannerAd
import ads.InterstitialAds.InterstitialAd

class CheckBatteryActivity : ChargeOptimizeActivity() {

    /**
     * Assigned in initAds during onCreate. Any call to showInterstitialThen before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var intersAd: InterstitialAd

    override fun getAnalyticsName(): String {
        return "check_battery"
    }

    override fun showInterstitialThen(cb: () -> Unit) {
        intersAd.show("check_battery_inters", this,
            CheckBatteryApp.dependencies().interstitials().showPolicy(), { cb() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ads are created here before AdsInitializer.init runs.
        initAds()
        AdsInitializer.init(this)
    }

    fun initAds() {
        intersAd = CheckBatteryApp.dependencies().interstitials().create(this)

        val bannerAd: BannerAd = BannerAd.Builder(this)
                .adaptive()
                .bordered()
                .borderDrawable(R.drawable.mn_cb_banner_border)
                .build()

        CheckBatteryApp.dependencies().banners().load(this, bannerContainer, bannerAd)
    }
}
