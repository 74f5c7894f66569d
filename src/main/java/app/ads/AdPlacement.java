package app.ads;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ad placement bound to a remote-config show key.
 */
public abstract class AdPlacement {

    /**
     * Fixed at construction. Subclasses pass it on through getShowKey when showing.
     */
    private final String showKey;

    public AdPlacement(String showRCKey) {
        Intrinsics.checkNotNullParameter(showRCKey, "showRCKey");
        showKey = showRCKey;
    }

    public final String getShowKey() {
        return showKey;
    }

    /**
     * Returns the ad instance for this placement.
     *
     * @param activity Activity for this call.
     * @return The ad instance for this placement.
     */
    public abstract InterstitialLoader.ShowHandle createAd(Activity activity);

    /**
     * Shows the ad for this placement.
     *
     * @param tag A logical call-site key.
     * @param activity Activity for this call.
     * @param runnable The action to run after showing the ad.
     */
    public abstract void showAd(String tag, Activity activity, Runnable runnable);
}
