/*
 * Singleton ad manager for the exit screen. It supplies no interstitial and one large native ad,
 * and it sends each native revenue amount to MyApplication's revenue tracking.
 */
package com.renmetia.toonapp.cartoonavatar;

import ads.admost.NativeLoader;

import app.ads.BaseAdManager;
import app.ads.BaseBannerLoader;
import app.ads.InterstitialLoader;
import app.ads.NativeAdType;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitAdSlots extends BaseAdManager {

    public static final ExitAdSlots instance = new ExitAdSlots();

    private ExitAdSlots() {
    }

    private static final void onExitRevenue(double amount) {
        MyApplication.companion.onRevenue(amount);
    }

    @Override
    protected InterstitialLoader.ShowHandle createInterstitial(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // No interstitial is built for the exit slots.
        return null;
    }

    @Override
    protected BaseBannerLoader.NativeHandle createNative(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Revenue amounts reported by this native loader are forwarded through onExitRevenue.
        return new NativeLoader("exit_native", "admost_native_id", NativeAdType.NATIVE_LARGE)
                .withCallback(amount -> onExitRevenue(amount))
                .attach(activity);
    }
}
