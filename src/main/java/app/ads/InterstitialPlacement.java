package app.ads;

import android.app.Activity;

import la.n_2;

/**
 * Delegates to its BaseAdManager, passing the show key given at construction.
 */
public final class InterstitialPlacement extends AdPlacement {
    final BaseAdManager baseAdManager;

    InterstitialPlacement(String showRCKey, BaseAdManager baseAdManager) {
        super(showRCKey);
        this.baseAdManager = baseAdManager;
    }

    @Override // app.ads.AdPlacement
    public InterstitialLoader.ShowHandle createAd(Activity activity) {
        n_2.f(activity, "activity");
        // Returns the manager's shared handle, so every placement of one manager gets the same
        // interstitial.
        return this.baseAdManager.loadInterstitial(activity);
    }

    @Override // app.ads.AdPlacement
    public void showAd(String tag, Activity activity, Runnable runnable) {
        n_2.f(tag, "tag");
        n_2.f(activity, "activity");
        n_2.f(runnable, "runnable");
        this.baseAdManager.showInterstitial(tag, activity, getShowKey(), runnable);
    }
}
