/*
 * Base activity for the charge-optimize flow. onCreate turns on edge-to-edge drawing, inflates the
 * shared layout, pads its root by the system bar insets and logs a display event named by the
 * subclass. Subclasses supply the analytics prefix and the interstitial step, and can put ads in
 * the banner container.
 */
package org.greenrobot.checkcommon

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.ActivityChargeOptimizeBinding
import util.ViewInsetsUtils

abstract class ChargeOptimizeActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, so subclasses and getBannerContainer may only use it after
     * super.onCreate.
     */
    lateinit var binding: ActivityChargeOptimizeBinding

    private fun setupInsets() {
        // Top and bottom insets become padding, so content clears the system bars once
        // edge-to-edge is on.
        ViewInsetsUtils.setOnApplyInsets(binding.root) { v, insets ->
            ViewInsetsUtils.setTopPadding(v, ViewInsetsUtils.topInset(insets))
            ViewInsetsUtils.setBottomPadding(v, ViewInsetsUtils.bottomInset(insets))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityChargeOptimizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupInsets()
        // For the analytics name check_charge, the event is check_charge_activity_displayed.
        FirebaseAnalytics.getInstance(this).logEvent("${getAnalyticsName()}_activity_displayed", null)
    }

    abstract fun getAnalyticsName(): String

    abstract fun showInterstitialThen(cb: () -> Unit)

    fun getBannerContainer(): LinearLayout = binding.bannerContainer
}
