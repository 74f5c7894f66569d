// Stands in for the AdMost SDK (admost.sdk.AdMostInterstitial), which no registry serves: a load is ready
// at once (posted to the main thread, as the SDK answers), a show is shown, completed and dismissed at once;
// no revenue is ever paid.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.listener.AdMostFullScreenCallBack;

public class AdMostInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String zoneId;
    private AdMostFullScreenCallBack listener;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostFullScreenCallBack listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    /**
     * autoShow is ignored here and only onReady is posted, unlike the SDK, where true shows the ad
     * once it loads.
     */
    public void refreshAd(boolean autoShow) {
        handler.post(() -> {
            if (listener != null) listener.onReady(zoneId, 0);
        });
    }

    public void show(String tag) {
        if (listener == null) return;
        listener.onShown(zoneId);
        handler.post(() -> {
            if (listener == null) return;
            listener.onComplete(zoneId);
            listener.onDismiss(zoneId);
        });
    }

    public void destroy() {
        listener = null;
    }
}
