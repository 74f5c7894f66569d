/*
 * Runs the app's splash screen: it logs analytics, starts SDK, consent, remote config and ad
 * setup, and then hands off to a subclass through onSplashFinished. onCreate starts consent and
 * remote config right away in lifecycleScope, and ad setup is lazy. When ads are enabled, the
 * coroutine waits for consent first, then for remote config and ads together. Start times for ad
 * events are moved forward by the time the user spent on the consent form, which is tracked
 * through the consentFormShown observer. Overridden startActivity routes each launch through
 * AdUtils and logs tutorial events for in-app targets that are not onboarding screens.
 */
package org.greenrobot.qwerty.common.splash

import hooks.ActivityAction
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.greenrobot.qwerty.common.onboarding.BaseOnboardingActivity
import org.greenrobot.rate.RateCounterHelper
import app.ads.ConsentManager
import app.ads.BooleanListener
import app.ads.FirebaseRemoteHelper
import app.ads.SdkComponents
import app.ads.AdUtils

/**
 * Base splash activity that handles common SDK, consent, remote config and ad initialization.
 *
 * Subclasses must implement [onSplashFinished] to navigate to the next screen and may override
 * [getEventName] to change the event logged when the splash starts.
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    /** Returns the event logged when the splash starts; an empty name logs "splash_started". */
    open fun getEventName(): String = ""

    /**
     * Called after SDK and ad initialization is complete.
     */
    abstract fun onSplashFinished()

    /**
     * Hook that runs inside onCreate after super.onCreate and splash tracking, but before any SDK,
     * consent or ad setup starts.
     */
    open fun onSplashReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        val launchTimestamp = System.currentTimeMillis()
        // Time spent on the consent form; it is added to the start time so reported durations leave it out.
        var consentParts = 0L
        // Set by the consentFormShown observer when the form appears; while it stays null,
        // consentParts stays 0.
        var consentInitTime: Long? = null

        window?.decorView

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // A null bundle means a fresh launch, so recreating the activity (for example on rotation)
        // does not log the start event twice.
        if (savedInstanceState == null) {
            trackSplashStarted()
        }

        onSplashReady()

        AdUtils.start()
        resetRateCounters()
        launchSplashSetup()

        // When an AdMost initializer is present, its start and result are logged against the raw
        // launch time with no consent offset.
        SdkComponents.getInstance()?.adMostInitializer()?.let { init ->
            reportStarted("admost_init", launchTimestamp)
            init.accept(BooleanListener { success -> reportResult("admost_init", success, launchTimestamp) })
        }

        lifecycleScope.launch {
            val consentInit = async {
                if (!hasAdProvider()) {
                    Log.d("QW_BaseSplash", "Ads don't exist. Skipping ads consent request")
                    return@async true
                }

                reportStarted("consent_init", launchTimestamp)
                // If the consent callback has not come within 10 s, the block returns null and the
                // code below logs a failure. It still returns true, so the splash never stalls on
                // consent.
                val result = withTimeoutOrNull(10_000L) {
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        ConsentManager.requestConsent(this@BaseSplashActivity) { consentGranted ->
                            consentInitTime?.let {
                                // Example: launch at 1000 ms, form shown at 1500 ms, callback at
                                // 4500 ms gives consentParts 3000, so the reported start time is
                                // 4000 ms.
                                consentParts += System.currentTimeMillis() - it
                            }
                            reportResult(
                                "consent_init",
                                consentGranted,
                                launchTimestamp + consentParts,
                            )
                            continuation.resume(true)
                        }
                    }
                }
                if (result == null) {
                    consentInitTime?.let {
                        consentParts += System.currentTimeMillis() - it
                    }
                    reportResult(
                        "consent_init",
                        false,
                        launchTimestamp + consentParts,
                    )
                }
                true
            }

            val remoteConfigInit = async {
                // This has no timeout, so when ads are enabled the splash waits until
                // FirebaseRemoteHelper calls back.
                suspendCoroutine<Boolean> { continuation ->
                    reportStarted("remote_config_init", launchTimestamp)
                    FirebaseRemoteHelper.fetch { success ->
                        reportResult("remote_config_init", success, launchTimestamp)
                        continuation.resume(true)
                    }
                }
            }

            // LAZY means ad setup begins only when it is started or awaited below. In the
            // ads-enabled branch that happens after consent finishes, so consentParts is already
            // final when it is read here.
            val adInit = async(start = CoroutineStart.LAZY) {
                val adProvider = SdkComponents.getInstance()?.adProvider()
                if (adProvider == null) {
                    Log.d("QW_BaseSplash", "No ad provider configured, skipping ad initialization")
                    return@async true
                }

                // The event name comes from the provider's name, for example a provider named "x"
                // logs "x_init_started".
                val eventName = "${adProvider.name}_init"
                reportStarted(eventName, launchTimestamp + consentParts)
                val result = withTimeoutOrNull(10_000L) {
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        adProvider.initialize(this@BaseSplashActivity) { success ->
                            reportResult(
                                eventName,
                                success,
                                launchTimestamp + consentParts,
                            )
                            continuation.resume(true)
                        }
                    }
                }
                if (result == null) {
                    reportResult(
                        eventName,
                        false,
                        launchTimestamp + consentParts,
                    )
                }
                true
            }

            // Reads the shared companion flag when the coroutine reaches this point. Consent and
            // remote config were started eagerly and keep running here, but they are not awaited.
            if (!adsEnabled) {
                // Ad initialization runs in the background and the splash finishes without waiting.
                adInit.start()
                defaultActivityHandler.run(this@BaseSplashActivity)
            } else {
                // Consent is awaited alone first so that ad setup, which starts when awaited on
                // the next line, comes after the consent result.
                awaitAll(consentInit)
                awaitAll(remoteConfigInit, adInit)
                AdUtils.logEvent(this@BaseSplashActivity, "sdk_init_complete", launchTimestamp + consentParts)
            }
            onSplashFinished()
        }

        // Observed with this activity as the lifecycle owner. Only a true value starts the consent
        // timer.
        ConsentManager.consentFormShown().observe(this) { value ->
            if (value == true) {
                consentInitTime = System.currentTimeMillis()
            }
        }

        // The callback is always enabled and never finishes the activity, so Back on the splash
        // only logs an event.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Firebase.analytics
                        .logEvent("splash_back_pressed", null)
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the system bars are hidden again after the activity returns to
        // the foreground.
        configureInsetsController()
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        // Every started intent goes through AdUtils.prepareIntent before launch.
        super.startActivity(AdUtils.prepareIntent(this, intent), options)

        // The checks below use the intent as passed in, not the one AdUtils returned.
        val target = intent?.component?.className ?: return
        // Only classes under this app's package or org.greenrobot. are looked up. Other targets
        // and intents without a component log nothing.
        if (!target.startsWith(packageName) && !target.startsWith("org.greenrobot.")) return

        try {
            // Any target that is not a BaseOnboardingActivity subclass logs both tutorial events
            // at once. A class that fails to load is ignored.
            val isOnboarding = BaseOnboardingActivity::class.java.isAssignableFrom(Class.forName(target))
            if (!isOnboarding) {
                Firebase.analytics.logEvent("tutorial_started", null)
                Firebase.analytics.logEvent("tutorial_finished", null)
            }
        } catch (ignored: ClassNotFoundException) {
        }
    }

    protected fun configureInsetsController() {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // Hidden bars can be shown for a moment by swiping from the screen edge.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    protected fun launchSplashSetup() {
        val task = SplashLoader.getInstance(this)
        // Loading runs on the IO dispatcher and is tied to the activity lifecycle, so it is
        // cancelled if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            task.load()
        }
    }

    private fun hasAdProvider(): Boolean {
        // Returns false when SdkComponents is absent. If it exists but has no provider, the result
        // depends on whether the AdMost interstitial class is on the classpath.
        val adProvider = SdkComponents.getInstance() ?: return false
        if (adProvider.adProvider() != null) {
            return true
        }
        return try {
            Class.forName("ads.admost.InterstitialLoader")
            true
        } catch (ignored: ClassNotFoundException) {
            false
        }
    }

    protected fun trackSplashStarted() {
        val eventName = getEventName().ifEmpty { "splash_started" }
        Firebase.analytics.logEvent(eventName, null)
    }

    protected fun resetRateCounters() {
        try {
            // The method is found by reflection and called with a null receiver. Any exception is
            // logged and does not stop the splash.
            RateCounterHelper::class.java.getMethod("resetCounters").invoke(null)
        } catch (e: Exception) {
            Log.e("QW_BaseSplash", "RateCounterHelper.resetCounters call failed", e)
        }
    }

    private fun reportResult(eventName: String, success: Boolean, launchTime: Long) {
        // For example, "consent_init" with false logs "consent_init_failure".
        val suffix = if (success) "_success" else "_failure"
        AdUtils.logEvent(this, "$eventName$suffix", launchTime)
    }

    private fun reportStarted(eventName: String, launchTime: Long) {
        AdUtils.logEvent(this, "${eventName}_started", launchTime)
    }

    companion object {
        /**
         * Process-wide and mutable, so a value set before the splash coroutine runs decides which
         * branch it takes.
         */
        var adsEnabled = true

        /**
         * The default does nothing. It runs only when ads are disabled, right before
         * onSplashFinished.
         */
        var defaultActivityHandler: ActivityAction = ActivityAction { _ ->
        }
    }
}
