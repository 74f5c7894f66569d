/*
 * Connects an AdMost interstitial to the shared app.ads.InterstitialLoader flow. The overrides
 * initAdSdk, requestAd, showAd and onHostDestroyed create, load, show and release the ad. The SDK
 * callback reports back through base-class hooks such as onLoaded, onLoadFailed, logDisplayed and
 * finishShow. Ad revenue goes to an optional RevenueListener as a CPM.
 */
package ads.admost;

import admost.sdk.AdMostInterstitial;
import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostFullScreenCallBack;

import android.app.Activity;
import android.util.Log;

import app.ads.AdUtils;
import app.ads.FirebaseRemoteHelper;

public class InterstitialLoader extends app.ads.InterstitialLoader {
    private AdMostInterstitial ad;
    private final String zoneId;
    /**
     * Read only when revenue arrives, so withCallback can still be called after initAdSdk.
     */
    private RevenueListener callback;

    @Override
    protected String getEventName() {
        return "inters";
    }

    @Override
    protected void initAdSdk(Activity activity) {
        // zoneId is a remote-config key that is resolved to the real zone id. In debug mode a
        // fixed test zone is used instead.
        String adUnitId = AdUtils.isDebugMode(activity) ? "ADMOST_TEST_INTERSTITIAL_ZONE_ID" : FirebaseRemoteHelper.getString(activity, zoneId);

        ad = new AdMostInterstitial(activity, adUnitId.trim(), new AdMostFullScreenCallBack() {

            public void onAdRevenuePaid(AdMostImpressionData impressionData) {
                CpmUtils.reportCpm(impressionData, callback, getEventName());
            }

            public void onClicked(String zoneid) {
                Log.d("QW_AdMostIntersLoader", "onClicked in: " + currentActivityName());
                // A click runs the completion callback, separately from the finishShow that
                // dismissal triggers.
                runCompletionCallback();
            }

            public void onComplete(String zoneid) {
            }

            public void onDismiss(String zoneid) {
                Log.d("QW_AdMostIntersLoader", "onDismiss in: " + currentActivityName());
                finishShow();
            }

            public void onFail(int errorCode) {
                Log.e("QW_AdMostIntersLoader", "onAdFail in: " + currentActivityName() + ", " + ErrorCodes.describeError(errorCode));
                onLoadFailed();
            }

            public void onReady(String zoneid, int ecpm) {
                Log.d("QW_AdMostIntersLoader", "onReady in: " + currentActivityName() + ", ecpm: " + ecpm);
                onLoaded();
            }

            public void onShown(String zoneid) {
                Log.d("QW_AdMostIntersLoader", "onShown in: " + currentActivityName());
                logDisplayed();
            }

            public void onStatusChanged(int status) {
            }
        });
    }

    @Override
    protected void requestAd(Activity activity) {
        if (ad != null) {
            // Does nothing until initAdSdk has created the ad.
            ad.refreshAd(false);
        }
    }

    @Override
    protected void onHostDestroyed() {
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    protected void showAd(String placement, Activity activity) {
        if (ad != null) {
            // Points the SDK at the activity that will host the ad before it is shown.
            AdMost.getInstance().setLauncherActivity(activity);
            ad.show(placement);
        } else {
            // With no ad, the show ends at once, so the flow never waits for a dismissal that
            // cannot come.
            finishShow();
        }
    }

    public InterstitialLoader withCallback(RevenueListener callback) {
        this.callback = callback;
        return this;
    }

    public InterstitialLoader(String tag, String zoneId) {
        super(tag);
        this.zoneId = zoneId;

        // The check runs after the fields are set, so a loader built before AdMostUtils.init fails
        // here.
        if (AdMostUtils.isNotConfigured())
            throw new IllegalStateException("AdMostUtils is not configured. Configure it at Application.onCreate");
    }
}
