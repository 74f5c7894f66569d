/*
 * Singleton ad manager for the main screens that builds an interstitial and a native banner for a
 * given activity. Both loaders forward revenue amounts to MyApplication.companion.onRevenue.
 * MyApplication registers this instance as the registry default and also uses it for the emoji
 * maker's ad requests.
 */
package com.renmetia.toonapp.cartoonavatar;

import ads.admost.InterstitialLoader;
import ads.admost.NativeLoader;

import app.ads.BaseAdManager;
import app.ads.BaseBannerLoader;
import app.ads.NativeAdType;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class MainAdSlots extends BaseAdManager {

    public static final MainAdSlots instance = new MainAdSlots();

    private MainAdSlots() {
    }

    private static final void onInterRevenue(double amount) {
        MyApplication.companion.onRevenue(amount);
    }

    private static final void onNativeRevenue(double amount) {
        MyApplication.companion.onRevenue(amount);
    }

    @Override
    protected InterstitialLoader.ShowHandle createInterstitial(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The interstitial reports its revenue through onInterRevenue.
        return new InterstitialLoader("inters_all_admost_enabled", "inters_admost_id")
                .withCallback(amount -> onInterRevenue(amount))
                .attach(activity);
    }

    @Override
    protected BaseBannerLoader.NativeHandle createNative(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // This uses the native banner format, whereas the exit slots use a large native ad.
        // Revenue goes through onNativeRevenue.
        return new NativeLoader("main_native", "admost_native_banner_id", NativeAdType.NATIVE_BANNER)
                .withCallback(amount -> onNativeRevenue(amount))
                .attach(activity);
    }
}
