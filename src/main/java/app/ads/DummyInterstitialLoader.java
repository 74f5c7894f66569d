/*
 * An interstitial loader that never asks to load. If it is driven anyway, a request reports loaded
 * at once and a show finishes immediately without displaying anything, so the loader flow still
 * completes.
 */
package app.ads;

import android.app.Activity;

public class DummyInterstitialLoader extends InterstitialLoader {
    public DummyInterstitialLoader() {
        super("_dummy_inters_loader_always_disabled");
    }

    @Override
    public boolean shouldLoad(final Activity activity) {
        return false;
    }

    @Override
    protected void initAdSdk(final Activity activity) {
    }

    @Override
    protected void requestAd(final Activity activity) {
        onLoaded();
    }

    @Override
    protected void showAd(final String s, final Activity activity) {
        finishShow();
    }

    @Override
    protected String getEventName() {
        return "dummy_inters";
    }

    @Override
    protected void onHostDestroyed() {
    }
}
