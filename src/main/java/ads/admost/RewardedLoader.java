/*
 * Connects an AdMost rewarded ad to the shared interstitial loader flow. When onComplete fires
 * during a show, the reward is marked as earned; on dismissal that flag is passed to finishOrLoad
 * and then reset for the next show. Show tracking is turned off, and a loader built with
 * rewardEnabled false reports false from allowsShow.
 */
package ads.admost;

import admost.sdk.AdMostInterstitial;
import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostFullScreenCallBack;

import android.app.Activity;
import android.util.Log;

import app.ads.AdUtils;
import app.ads.FirebaseRemoteHelper;

public class RewardedLoader extends app.ads.InterstitialLoader {
    private AdMostInterstitial ad;
    private final String zoneId;
    /**
     * Returned by allowsShow. The two-argument constructor passes true.
     */
    private final boolean rewardEnabled;
    private RevenueListener callback;

    @Override
    protected String getEventName() {
        return "rewarded";
    }

    public RewardedLoader(String tag, String zoneId) {
        this(tag, zoneId, true);
    }

    public RewardedLoader(String tag, String zoneId, boolean rewardEnabled) {
        super(tag);
        this.zoneId = zoneId;
        this.rewardEnabled = rewardEnabled;

        trackShow = false;

        if (AdMostUtils.isNotConfigured())
            throw new IllegalStateException("AdMostUtils is not configured. Configure it at Application.onCreate");
    }

    @Override
    protected boolean allowsShow() {
        return rewardEnabled;
    }

    @Override
    protected void initAdSdk(Activity activity) {
        // Debug mode uses a fixed rewarded test zone; otherwise zoneId is a remote-config key,
        // trimmed of whitespace.
        String adUnitId = AdUtils.isDebugMode(activity) ? "ADMOST_TEST_REWARDED_ZONE_ID" : FirebaseRemoteHelper.getString(activity, zoneId);

        ad = new AdMostInterstitial(activity, adUnitId.trim(), new AdMostFullScreenCallBack() {
            // A reward flag shared by onComplete and onDismiss of this callback. It lasts as long
            // as the ad object, which is why onDismiss resets it.
            private boolean completed = false;

            public void onAdRevenuePaid(AdMostImpressionData impressionData) {
                CpmUtils.reportCpm(impressionData, callback, getEventName());
            }

            public void onClicked(String zoneid) {
                Log.d("QW_AdMostRewardedLoader", "onClicked in: " + currentActivityName());
                runCompletionCallback();
            }

            public void onComplete(String zoneid) {
                completed = true;
            }

            public void onDismiss(String zoneid) {
                Log.d("QW_AdMostRewardedLoader", "onDismiss in: " + currentActivityName());
                // Example: if the ad was watched to the end, onComplete has set completed and
                // dismissal passes true; if it was closed early, dismissal passes false. Resetting
                // the flag afterwards stops one show's reward from carrying into the next.
                finishOrLoad(completed);
                completed = false;
            }

            public void onFail(int errorCode) {
                Log.e("QW_AdMostRewardedLoader", "onAdFail in: " + currentActivityName() + ", " + ErrorCodes.describeError(errorCode));
                onLoadFailed();
            }

            public void onReady(String zoneid, int ecpm) {
                Log.d("QW_AdMostRewardedLoader", "onReady in: " + currentActivityName() + ", ecpm: " + ecpm);
                onLoaded();
            }

            public void onShown(String zoneid) {
                Log.d("QW_AdMostRewardedLoader", "onShown in: " + currentActivityName());
                logDisplayed();
            }

            public void onStatusChanged(int status) {
            }
        });
    }

    @Override
    protected void requestAd(Activity activity) {
        ad.refreshAd(false);
    }

    @Override
    protected void onHostDestroyed() {
        if (ad != null)
            ad.destroy();
    }

    @Override
    protected void showAd(String placement, Activity activity) {
        if (ad != null) {
            AdMost.getInstance().setLauncherActivity(activity);
            ad.show(placement);
        } else {
            // With no ad, the show ends right away.
            finishShow();
        }
    }

    public RewardedLoader withCallback(RevenueListener callback) {
        this.callback = callback;
        return this;
    }
}
