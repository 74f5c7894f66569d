/*
 * Placement that delegates both creating and showing the interstitial to the BaseAdManager that
 * built it, passing along its own RC show key.
 */
package app.ads;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialPlacement extends AdPlacement {
    final BaseAdManager baseAdManager;

    InterstitialPlacement(String showRCKey, BaseAdManager baseAdManager) {
        super(showRCKey);
        this.baseAdManager = baseAdManager;
    }

    @Override // app.ads.AdPlacement
    public InterstitialLoader.ShowHandle createAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return this.baseAdManager.loadInterstitial(activity);
    }

    @Override // app.ads.AdPlacement
    public void showAd(String tag, Activity activity, Runnable runnable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The runnable must be non-null here, although showInterstitial itself accepts a null
        // callback.
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.baseAdManager.showInterstitial(tag, activity, getShowKey(), runnable);
    }
}
