/*
 * Loads an AdMost native ad into an app layout for the shared banner loader base. loadAd resolves
 * the zone id and, when no layout was given, picks a default layout for the ad type. It then binds
 * the layout's view ids, creates the AdMostView with a callback and loads it under a tag built
 * from the loader tag and the ad type. Results go to onAdLoaded, onAdFailed and onAdClicked, and
 * revenue goes to an optional RevenueListener as a CPM.
 */
package ads.admost;

import admost.sdk.AdMostView;
import admost.sdk.AdMostViewBinder;
import admost.sdk.listener.AdMostBannerCallBack;
import admost.sdk.listener.AdMostFullScreenCallBack;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.ads.AdUtils;
import app.ads.BaseBannerLoader;
import app.ads.FirebaseRemoteHelper;
import app.ads.NativeAdConfig;
import app.ads.NativeAdType;

import com.renmetia.toonapp.cartoonavatar.R;

@SuppressWarnings("WeakerAccess")
public class NativeLoader extends BaseBannerLoader {
    private AdMostView adView;
    private final String zoneId;
    private final NativeAdType adType;
    /**
     * 0 means no custom layout. loadAd then replaces it with a default, and that choice is kept
     * for later loads.
     */
    private int layoutId;
    private final String tag;
    private RevenueListener callback;

    public NativeLoader(String tag, String zoneId, NativeAdType adType, int layoutId) {
        this.tag = tag;
        this.zoneId = zoneId;
        this.adType = adType;
        this.layoutId = layoutId;

        if (AdMostUtils.isNotConfigured())
            throw new IllegalStateException("AdMostUtils is not configured. Configure it at Application.onCreate");
    }

    public NativeLoader(String tag, String zoneId, NativeAdType adType) {
        // Passing 0 selects the default layout for adType.
        this(tag, zoneId, adType, 0);
    }

    public NativeLoader withCallback(RevenueListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected int getAdHeight(Context context) {
        return AdUtils.getNativeAdHeight(context, adType);
    }

    @Override
    protected NativeAdConfig.Margin getAdMargin() {
        return AdUtils.getNativeAdConfig(adType);
    }

    @Override
    protected String getAdFormat() {
        return "native";
    }

    @Override
    protected void loadAd(Activity activity) {
        // Debug mode uses a fixed test zone; otherwise zoneId is a remote-config key.
        String adUnitId = AdUtils.isDebugMode(activity) ? "ADMOST_TEST_NATIVE_ZONE_ID" : FirebaseRemoteHelper.getString(activity, zoneId);

        // Example: NATIVE_BANNER with layoutId 0 ends on the banner layout, and every other type
        // gets the large layout.
        if (layoutId == 0) {
            layoutId = R.layout.qw_admost_native_large;
            if (adType == NativeAdType.NATIVE_BANNER)
                layoutId = R.layout.qw_admost_native_banner;
        }

        // Tells the SDK which view in the layout receives each part of the ad, so a custom
        // layoutId needs these same ids for those parts to be filled.
        AdMostViewBinder adMostViewBinder = new AdMostViewBinder
                .Builder(layoutId)
                .iconImageId(R.id.ad_app_icon)
                .titleId(R.id.ad_headline)
                .callToActionId(R.id.ad_call_to_action)
                .textId(R.id.ad_body)
                .attributionId(R.id.ad_attribution)
                .mainImageId(R.id.ad_image)
                .backImageId(R.id.ad_back)
                .privacyIconId(R.id.ad_privacy_icon)
                .isRoundedMode(false)
                .isFixed(false)
                .build();

        // The weak reference stops the callback from keeping the activity alive. It is used only
        // to name the activity in logs.
        WeakReference<Activity> activityRef = new WeakReference<>(activity);

        this.adView = new AdMostView(activity, adUnitId.trim(), new AdMostBannerCallBack() {

            public void onAdRevenuePaid(AdMostFullScreenCallBack.AdMostImpressionData impressionData) {
                CpmUtils.reportCpm(impressionData, callback, getAdFormat());
            }

            public void onClick(String zoneid) {
                Log.d("QW_AdMostNativeLoader", "onClick in: " + AdUtils.getActivityName(activityRef));
                onAdClicked();
            }

            public void onFail(int errorCode) {
                Log.e("QW_AdMostNativeLoader", "onFail in: " + AdUtils.getActivityName(activityRef) + ", " + ErrorCodes.describeError(errorCode));
                onAdFailed();
            }

            public void onReady(String zoneid, int ecpm, View adView) {
                Log.d("QW_AdMostNativeLoader", "onReady in: " + AdUtils.getActivityName(activityRef) + ", ecpm: " + ecpm);
                // After the SDK fills the view, the attribution label is replaced with the app's
                // own string, if the layout contains one.
                TextView attrView = adView.findViewById(R.id.ad_attribution);
                if (attrView != null) attrView.setText(R.string.qw_cmn_ad_attribution);
                onAdLoaded(adView);
            }
        }, adMostViewBinder);

        // Example: tag "home" with NATIVE_LARGE loads as "home_large". A null tag falls back to
        // "native", and other types get no suffix.
        String loadTag = tag != null ? tag : "native";
        if (adType == NativeAdType.NATIVE_BANNER)
            loadTag = loadTag + "_banner";
        else if (adType == NativeAdType.NATIVE_LARGE)
            loadTag = loadTag + "_large";

        adView.load(loadTag);
    }
}
