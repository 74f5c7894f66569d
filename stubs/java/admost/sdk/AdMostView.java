// Stands in for the AdMost SDK (admost.sdk.AdMostView), which no registry serves: a load inflates the
// binder's layout as the ad and reports it ready (posted to the main thread); no revenue is ever paid.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import admost.sdk.listener.AdMostBannerCallBack;

public class AdMostView {
    private final Activity activity;
    private final String zoneId;
    private final AdMostBannerCallBack listener;
    private final AdMostViewBinder binder;

    public AdMostView(Activity activity, String zoneId, AdMostBannerCallBack listener, AdMostViewBinder binder) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.listener = listener;
        this.binder = binder;
    }

    public void load(String tag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            View adView = LayoutInflater.from(activity).inflate(binder.layoutId, null, false);
            listener.onReady(zoneId, 0, adView);
        });
    }
}
