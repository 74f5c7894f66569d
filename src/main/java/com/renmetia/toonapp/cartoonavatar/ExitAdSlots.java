package com.renmetia.toonapp.cartoonavatar;

import ads.admost.NativeLoader;

import app.ads.BaseAdManager;
import app.ads.BaseBannerLoader;
import ads.InterstitialController;
import app.ads.NativeAdType;

import android.app.Activity;

import runtime.NullChecks;

public final class ExitAdSlots extends BaseAdManager {

    public static final ExitAdSlots instance = new ExitAdSlots();

    private ExitAdSlots() {
    }

    private static final void onExitRevenue(double amount) {
        MyApplication.companion.onRevenue(amount);
    }

    @Override
    protected InterstitialController.ShowHandle createInterstitial(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        return null;
    }

    @Override
    protected BaseBannerLoader.Handle createNative(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        return new NativeLoader("exit_native", "admost_native_id", NativeAdType.NATIVE_LARGE)
                .withCallback(amount -> onExitRevenue(amount))
                .build(activity);
    }
}
