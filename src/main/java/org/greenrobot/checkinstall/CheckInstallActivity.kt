/*
 * Shows a screen about one installed app whose package name arrives in the launching intent,
 * closing at once when that name is empty or InstallStateChecker reports it uninstalled. Otherwise
 * onCreate shows the app's icon and label, prepares an interstitial and a native banner, and logs
 * a display event. The fragments call back into this activity for targetPackageName, for
 * playLottie on the shared animation view, for showInterstitialThen and for openApp. binding and
 * intersAd are lateinit and are set only after the early exit, so these entry points work only
 * once onCreate has got past it.
 */
package org.greenrobot.checkinstall

import ads.admost.AdMostUtils
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import app.ads.AdPlacement
import app.ads.NativeAdConfig
import com.airbnb.lottie.LottieDrawable
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmetia.toonapp.cartoonavatar.MainAdSlots
import com.renmetia.toonapp.cartoonavatar.R
import install.InstallStateChecker
import org.greenrobot.checkinstall.databinding.ActivityCheckInstallBinding
import util.ViewInsetsUtils

class CheckInstallActivity : AppCompatActivity() {

    internal lateinit var binding: ActivityCheckInstallBinding
    var targetPackageName = ""

    /**
     * Set in setupBanner; showInterstitialThen fails with an uninitialized-property error if it is
     * called before that.
     */
    internal lateinit var intersAd: AdPlacement


    private fun bindAppInfo() {
        // getApplicationInfo throws NameNotFoundException for an unknown package, so this relies
        // on onCreate's install check having passed.
        val appInfo = packageManager.getApplicationInfo(targetPackageName, PackageManager.GET_META_DATA)
        val icon = packageManager.getApplicationIcon(appInfo)
        val appName = packageManager.getApplicationLabel(appInfo).toString()

        binding.appIcon.setImageDrawable(icon)
        binding.appInstalledText.text = getString(R.string.mn_ci_x_app_installed, appName)
    }

    private fun invokeCallback(callback: () -> Unit) {
        callback()
    }


    private fun setupBanner() {
        MainAdSlots.instance.apply {
            // The interstitial is created and starts loading here so showInterstitialThen can show
            // it later; the native banner loads straight into bannerContainer with a bordered
            // background.
            intersAd = createShowRequest("check_install_inters_enabled")
            intersAd.createAd(this@CheckInstallActivity)
            val bannerConfig = NativeAdConfig.Builder(this@CheckInstallActivity)
                .build()
            bannerConfig.background = ContextCompat.getDrawable(this@CheckInstallActivity, R.drawable.mn_ci_banner_border)
            createNativeRequest("check_install_native_enabled").loadNativeAd(this@CheckInstallActivity, binding.bannerContainer, bannerConfig)
        }
    }

    private fun setupInsets() {
        // Because of edge-to-edge drawing, the root gets top padding equal to the top system inset
        // and the bottom section gets a bottom margin equal to the bottom inset, which keeps
        // content clear of the system bars.
        ViewInsetsUtils.setOnApplyInsets(binding.root) { v, w -> applyPaddingInsets(v, w) }
        ViewInsetsUtils.setOnApplyInsets(binding.bottomSectionLayout) { v, w -> applyMarginInsets(v, w) }
    }

    private fun applyPaddingInsets(v: View, w: WindowInsetsCompat) {
        ViewInsetsUtils.setTopPadding(v, ViewInsetsUtils.topInset(w))
    }

    private fun applyMarginInsets(v: View, w: WindowInsetsCompat) {
        ViewInsetsUtils.setBottomMargin(v, ViewInsetsUtils.bottomInset(w))
    }

    /**
     * The callback runs only from the ad's completion lambda, so callers put their next step, such
     * as navigation, inside it rather than after this call.
     */
    fun showInterstitialThen(callback: () -> Unit) {
        intersAd.showAd(
            "check_install_inters",
            this,
        ) {
            invokeCallback(callback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        targetPackageName = intent.getStringExtra("check_install_package_name") ?: ""

        // Nothing to show when no package was passed or it is no longer installed
        if (targetPackageName.isEmpty() || InstallStateChecker.isUninstalled(this, targetPackageName)) {
            finish()
            return
        }


        // Inflation comes after the early exit, so a finished activity never sets binding; the
        // three setup calls below all read it.
        binding = ActivityCheckInstallBinding.inflate(layoutInflater)

        setContentView(binding.root)

        bindAppInfo()
        setupBanner()
        setupInsets()

        FirebaseAnalytics.getInstance(this)
            .logEvent("check_install_activity_displayed", null)

        AdMostUtils.initSdk(this, "admost_app_id")
    }


    /**
     * getLaunchIntentForPackage returns null when the package has no launchable activity, and then
     * a short toast is shown instead; NEW_TASK lets the app start in its own task.
     */
    fun openApp() {
        packageManager.getLaunchIntentForPackage(targetPackageName)?.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            startActivity(this)
        } ?: Toast.makeText(this, R.string.mn_ci_app_not_found, Toast.LENGTH_SHORT).show()
    }

    fun playLottie(lottieResId: Int, isLooping: Boolean = true) {
        binding.lottieView.apply {
            setAnimation(lottieResId)
            // INFINITE loops the animation; a repeat count of 0 plays it once.
            repeatCount = if (isLooping) LottieDrawable.INFINITE else 0
            playAnimation()
        }
    }

}
