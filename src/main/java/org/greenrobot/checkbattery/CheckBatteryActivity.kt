/*
 * Sets up ads for the battery-check screen built on ChargeOptimizeActivity. onCreate creates an
 * interstitial slot and loads a native banner into the base class's banner container, then
 * initializes the ad SDK. showInterstitialThen passes its continuation through that interstitial.
 */
package org.greenrobot.checkbattery

import android.os.Bundle
import androidx.core.content.ContextCompat
import org.greenrobot.checkcommon.ChargeOptimizeActivity
import ads.admost.AdMostUtils
import app.ads.AdPlacement
import app.ads.NativeAdConfig
import com.renmetia.toonapp.cartoonavatar.MainAdSlots
import com.renmetia.toonapp.cartoonavatar.R

class CheckBatteryActivity : ChargeOptimizeActivity() {

    /**
     * Assigned only in initAds. Calling showInterstitialThen before onCreate has run would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var intersAd: AdPlacement

    override fun getAnalyticsName(): String {
        return "check_battery"
    }

    override fun showInterstitialThen(cb: () -> Unit) {
        // cb is handed to the placement as its callback, so it runs when the placement invokes it,
        // not right away.
        intersAd.showAd("check_battery_inters", this,
            { cb() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAds()
        AdMostUtils.initSdk(this, "admost_app_id")
    }

    fun initAds() {
        intersAd = MainAdSlots.instance.createShowRequest("check_battery_inters_enabled")
        intersAd.createAd(this)

        val bannerAd: NativeAdConfig = NativeAdConfig.Builder(this)
                .build()
        bannerAd.background = ContextCompat.getDrawable(this, R.drawable.mn_cb_banner_border)

        MainAdSlots.instance.createNativeRequest("check_battery_native_enabled").loadNativeAd(this, getBannerContainer(), bannerAd)
    }
}
