package com.renmetia.toonapp.cartoonavatar;

import admost.InterstitialLoader;
import ads.admost.NativeLoader;

import app.ads.BaseAdManager;
import app.ads.BaseBannerLoader;
import ads.InterstitialController;
import app.ads.NativeAdType;

import android.app.Activity;

import runtime.NullChecks;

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
    protected InterstitialController.ShowHandle createInterstitial(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        return new InterstitialLoader("inters_all_admost_enabled", "inters_admost_id")
                .withCallback(amount -> onInterRevenue(amount))
                .build(activity);
    }

    @Override
    protected BaseBannerLoader.Handle createNative(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        return new NativeLoader("main_native", "admost_native_banner_id", NativeAdType.NATIVE_BANNER)
                .withCallback(amount -> onNativeRevenue(amount))
                .build(activity);
    }
}
