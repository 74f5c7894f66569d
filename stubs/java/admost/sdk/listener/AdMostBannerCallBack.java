// Stands in for the AdMost SDK (admost.sdk.listener.AdMostBannerCallBack), which no registry serves.
package admost.sdk.listener;

import android.view.View;

public abstract class AdMostBannerCallBack {
    public void onReady(String zoneId, int ecpm, View adView) {
    }

    public void onFail(int errorCode) {
    }

    public void onClick(String zoneId) {
    }

    public void onAdRevenuePaid(AdMostFullScreenCallBack.AdMostImpressionData impressionData) {
    }
}
