// Stands in for the AdMost SDK (admost.sdk.base.AdMost), which no registry serves: init succeeds at once.
package admost.sdk.base;

import android.app.Activity;

import admost.sdk.listener.AdMostInitListener;

public class AdMost {
    private static final AdMost instance = new AdMost();
    private boolean canRequestAds = true;
    private Activity launcherActivity;

    public static AdMost getInstance() {
        return instance;
    }

    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        listener.onInitCompleted();
    }

    /**
     * The flag and the activity are only stored and never read, so ads load whatever is set.
     */
    public void setCanRequestAds(boolean canRequestAds) {
        this.canRequestAds = canRequestAds;
    }

    public void setLauncherActivity(Activity activity) {
        this.launcherActivity = activity;
    }
}
