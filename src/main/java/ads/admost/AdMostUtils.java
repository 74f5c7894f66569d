/*
 * Tracks the one-time start of the AdMost SDK and lets other code wait for its outcome. init, run
 * from the Application, stores the remote-config key, hands SdkComponents three hooks (listener
 * registration, a RemoteConfigProvider and a consent handler) and registers activity callbacks.
 * The first created activity then runs initSdk. The SDK's success or failure callback records the
 * result and flushes any queued listeners.
 */
package ads.admost;

import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;
import admost.sdk.listener.AdMostInitListener;

import com.google.android.ump.ConsentInformation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdUtils;
import app.ads.BooleanListener;
import app.ads.FirebaseRemoteHelper;
import app.ads.SdkComponents;

public abstract class AdMostUtils {
    /**
     * This is the remote-config key under which the AdMost app id is stored, not the id itself. It
     * stays null until init runs, and every loader constructor rejects that state through
     * isNotConfigured.
     */
    private static String appId;
    /**
     * Set before the SDK starts and never reset, so later activity creations, or a failed start,
     * never trigger a second start.
     */
    private static boolean initStarted;
    /**
     * Once true, notifyOrQueue answers new listeners at once instead of queueing them.
     */
    private static boolean initDone;
    private static boolean initSucceeded;
    private static final List<BooleanListener> initListeners = new ArrayList<>();

    private static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AdMostUtils.initSdk(activity, AdMostUtils.appId);
        }

        public void onActivityDestroyed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

    }

    public static void addInitListener(BooleanListener listener) {
        // Before init, the listener is silently dropped and never called.
        if (isNotConfigured())
            return;

        Log.d("QW_AdMost", "AdMostUtils.addInitListener running");

        notifyOrQueue(listener);
    }

    public static void notifyOrQueue(BooleanListener listener) {
        // Example: after a failed start, initDone is true and initSucceeded false, so a listener
        // added later receives false immediately.
        if (initDone)
            listener.accept(initSucceeded);
        else
            initListeners.add(listener);
    }

    public static void init(Application application, String appId) {
        AdMostUtils.appId = appId;

        SdkComponents.initialize(
                AdMostUtils::addInitListener,
                new RemoteConfigProvider(),
                consent -> applyConsent((ConsentInformation) consent)
        );

        // The SDK needs an Activity, so its start waits for the first onActivityCreated after this
        // registration.
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    public static void initSdk(Activity activity, String appKey) {
        if (initStarted)
            return;

        initStarted = true;

        // Debug mode uses a fixed test id; otherwise the stored key is resolved through
        // FirebaseRemoteHelper.
        String adMostIds = AdUtils.isDebugMode(activity)
                ? "ADMOST_TEST_APP_ID" : FirebaseRemoteHelper.getString(activity, appKey);

        AdMostConfiguration.Builder builder = new AdMostConfiguration.Builder(activity, adMostIds.trim());

        AdMost.getInstance().init(builder.build(), new AdMostInitListener() {
            private void notifyListeners() {
                for (BooleanListener listener : AdMostUtils.initListeners) {
                    listener.accept(initSucceeded);
                }
                // Clearing the list ensures no listener is called twice.
                AdMostUtils.initListeners.clear();
            }

            public void onInitCompleted() {
                Log.d("QW_AdMost", "AdMost init completed");

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                firebaseAnalytics.logEvent("admost_remote_config_initted", null);

                // initDone is set before notifying, so a listener that adds another one during the
                // loop gets an immediate answer rather than being appended to the list being
                // iterated.
                AdMostUtils.initDone = true;
                AdMostUtils.initSucceeded = true;
                this.notifyListeners();
            }

            public void onInitFailed(int errorCode) {
                Log.e("QW_AdMost", "AdMost init failed. " + ErrorCodes.describeError(errorCode));

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                firebaseAnalytics.logEvent("admost_remote_config_failed", null);

                AdMostUtils.initDone = true;
                AdMostUtils.initSucceeded = false;
                this.notifyListeners();
            }
        });
    }

    public static boolean isNotConfigured() {
        return appId == null;
    }

    public static void applyConsent(ConsentInformation info) {
        // Forwards the consent result to the SDK, so ad requests follow what the consent allows.
        AdMost.getInstance().setCanRequestAds(info.canRequestAds());
    }
}
