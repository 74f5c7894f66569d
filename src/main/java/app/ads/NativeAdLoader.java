package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public abstract class NativeAdLoader {
    // Default-argument bridge: when bit 4 of the mask is set, the config is left out
    public static void loadNativeAdWithDefaults(NativeAdLoader loader, Activity activity, LinearLayout container, NativeAdConfig config, int mask, Object marker) {
        // A non-null marker means a super call with defaults, which is rejected.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadNativeAd");
        }
        loader.loadNativeAd(activity, container, (mask & 4) != 0 ? null : config);
    }

    public abstract void loadNativeAd(Activity activity, LinearLayout container, NativeAdConfig config);
}
