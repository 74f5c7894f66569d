/*
 * Base splash screen. Each start logs an event, then three callback-based waits run in parallel:
 * ads consent, a preferences load and ads initialisation. Each wait is bridged into a suspending
 * call through the small resume-with-true callback classes. When all three finish, the
 * notification permission is requested before loadAds if the stored preference names "splash";
 * otherwise loadAds runs directly. Back presses are swallowed and logged. Starting an app activity
 * that is neither a tutorial nor an onboarding screen logs the tutorial start, finish and home
 * events.
 */
package org.greenrobot.tutorial

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import analytics.AnalyticsProvider
import permission.PermissionGate
import services.Services
import org.greenrobot.qwerty.common.AdsManager
import org.greenrobot.qwerty.common.ConsentHelper
import org.greenrobot.qwerty.common.PrefsHelper
import org.greenrobot.tutorial.onboarding.BaseOnboardingActivity

abstract class BaseSplashActivity : AppCompatActivity() {
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    private fun logFirebaseEvent() {
        // A subclass returning an empty string, as the default does, gets "splash_started".
        val _eventName = getFirebaseLogEventStr().ifEmpty { "splash_started" }
        AnalyticsProvider.getAnalytics(Services).logEvent(_eventName, null)
    }

    abstract fun loadAds()
    /**
     * Without an AdsManager instance the call resumes at once, so awaitAll is not held up by this
     * branch.
     */
    private suspend fun waitForAdsInit() = suspendCoroutine<Boolean> { cont ->
        val adsManager = AdsManager.getInstance()
        if (adsManager != null) {
            adsManager.consent().setCallback(BooleanResumeCallback(cont))
        } else {
            cont.resume(true)
        }
    }

    /**
     * Consent is requested only when an AdsManager exists; otherwise it logs and resumes
     * immediately.
     */
    private suspend fun requestAdsConsent() = suspendCoroutine<Boolean> { cont ->
        val adsManager = AdsManager.getInstance()
        if (adsManager != null) {
            ConsentHelper.requestConsent(this@BaseSplashActivity, onComplete = ResumeTrueRunnable(cont))
        } else {
            Log.d("QW_BaseSplash", "Ads don't exist. Skipping ads consent request")
            cont.resume(true)
        }
    }

    /**
     * This resumes only when PrefsHelper.load calls back. Because it is awaited, the load has
     * completed before the preference read below.
     */
    private suspend fun requestPermissionCheck() = suspendCoroutine<Boolean> { cont ->
        PrefsHelper.load(PermissionResumeCallback(cont))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Touch the decor view so it exists before super.onCreate
        window?.decorView
        super.onCreate(savedInstanceState)

        // The bundle is null only on first creation, so recreation such as rotation does not log
        // the start event again.
        if (savedInstanceState == null) {
            logFirebaseEvent()
        }

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            val deferreds = listOf(
                async { requestAdsConsent() },
                async {
                    requestPermissionCheck()
                },
                async { waitForAdsInit() }
            )
            // This suspends until all three continuations have resumed. If any callback never
            // fires, loadAds is never reached.
            deferreds.awaitAll()
            // Permission
            if (PrefsHelper.getString(this@BaseSplashActivity, "notify_permission_check_place") == "splash"
            ) {
                PermissionGate.requestNotificationPermission(
                    this@BaseSplashActivity, checkAndRequestNotification = false,
                    upgradeAppVersion = true,
                    onContinue = {
                        loadAds()
                    }
                )
            } else {
                loadAds()
            }
        }
        // An enabled callback consumes every back press, so the splash is not closed by it; the
        // press is only logged.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsProvider.getAnalytics(Services)
                    .logEvent("splash_back_pressed", null)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Doing this on each resume hides the bars again after returning to the screen.
        hideSystemUI()
    }

    /**
     * The launch happens first; everything after it only decides whether to log analytics.
     */
    override fun startActivity(intent: Intent?, options: Bundle?) {
        super.startActivity(intent, options)

        if (intent != null) {
            try {
                val componentName = intent.component
                val activityClass: Class<*>? = if (componentName != null) {
                    // Only class names containing the app package or "org.greenrobot." are loaded.
                    // Any other name yields null and no events.
                    if (componentName.className.contains(packageName) ||
                        componentName.className.contains("org.greenrobot.")
                    ) {
                        Class.forName(componentName.className)
                    } else {
                        null
                    }
                } else {
                    null
                }

                // For example, starting a home activity that extends neither base class logs all
                // three events. Starting a BaseOnboardingActivity subclass logs nothing here.
                if (activityClass != null &&
                    !BaseTutorialActivity::class.java.isAssignableFrom(activityClass) &&
                    !BaseOnboardingActivity::class.java.isAssignableFrom(activityClass)
                ) {
                    // Next activity is NOT a tutorial → treat splash as end of tutorial
                    Log.d("QW_BaseSplash", "Tutorial skipped. Sending tutorial firebase events.")

                    val services = Services

                    AnalyticsProvider.getAnalytics(services)
                        .logEvent("tutorial_started", null)

                    AnalyticsProvider.getAnalytics(services)
                        .logEvent("tutorial_finished", null)

                    AnalyticsProvider.getAnalytics(services)
                        .logEvent("user_at_home", null)
                }

            } catch (_: ClassNotFoundException) {
            }
        }
    }
    /**
     * Subclasses override this to name the start event.
     */
    open fun getFirebaseLogEventStr(): String {
        return ""
    }
}
