package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Base class for ad managers.
 *
 * Holds the shared interstitial and native ad instances, shows the paywall after a
 * configured number of interstitials, and binds native ads to the lifecycle of their
 * container. Subclasses supply the ad instances via [createInterstitial] / [createNative].
 */
public abstract class BaseAdManager {

    /** Paywall hook that shows the paywall for the given key, then runs the callback. */
    public interface PaywallRunner {
        /**
         * runnable may be null.
         */
        void runWithPaywall(String showKey, Activity activity, Runnable runnable);
    }

    // Shown-ad count captured at the first show call; -1 until captured.
    private int sessionStartCount = -1;

    private BaseBannerLoader.NativeHandle nativeAd;
    private InterstitialLoader.ShowHandle interstitialAd;
    private final Lazy lazyHandler;

    /**
     * createHandler is overridable. It is called from HandlerFactory.invoke, not from this
     * constructor body.
     */
    public BaseAdManager() {
        // Creates the paywall runner on first use.
        final class HandlerFactory extends Lambda implements Function0 {
            HandlerFactory() {
                super(0);
            }

            @Override
            public final PaywallRunner invoke() {
                return createHandler();
            }
        }
        lazyHandler = LazyKt.lazy(new HandlerFactory());
    }

    /** Creates a placement for an interstitial RC key. */
    public final AdPlacement createShowRequest(String showRCKey) {
        Intrinsics.checkNotNullParameter(showRCKey, "showRCKey");
        return new InterstitialPlacement(showRCKey, this);
    }

    /** Creates a loader for a native RC key. */
    public final NativeAdLoader createNativeRequest(final String enableRCKey) {
        Intrinsics.checkNotNullParameter(enableRCKey, "enableRCKey");
        return new NativeAdLoader() {
            @Override // app.ads.NativeAdLoader
            public void loadNativeAd(Activity activity, LinearLayout linearLayout, NativeAdConfig nativeAdConfig) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(linearLayout, "linearLayout");
                BaseAdManager.this.showNativeAd(activity, enableRCKey, linearLayout, nativeAdConfig);
            }
        };
    }

    /** Paywall hook; by default just runs the callback. */
    protected PaywallRunner createHandler() {
        return new PaywallRunner() {
            @Override // app.ads.BaseAdManager.PaywallRunner
            public final void runWithPaywall(String str, Activity activity, Runnable runnable) {
                BaseAdManager.runDirect(str, activity, runnable);
            }
        };
    }

    private static void runDirect(String tag, Activity activity, Runnable runnable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Wraps the completion callback so that the paywall is shown instead of running it directly
     * once exactly [pinter] fullscreen ads have been shown since the first show call.
     */
    private Runnable createGatedRunnable(final Activity activity, final Runnable runnable,
                                          final int currentSessionAdCount, final long pinter) {
        // currentSessionAdCount is the shown-ad count read just before the interstitial was
        // requested.
        return () -> checkPaywallCount(pinter, currentSessionAdCount, this, activity, runnable);
    }

    private static void checkPaywallCount(long pinter, int currentSessionAdCount,
                                           BaseAdManager baseAdManager, Activity activity,
                                           Runnable runnable) {
        int shownAds = AdTimer.getShownAds();
        // Example: sessionStartCount 3, pinter 2, count 4 at request. If the ad shows, the count
        // becomes 5, and 5 > 4 with 5 − 3 == 2, so the paywall runs. If the ad did not show, the
        // count stays 4 and the callback runs directly. Because the test is ==, only that one ad
        // triggers the paywall.
        if (shownAds > currentSessionAdCount && (int) pinter == shownAds - baseAdManager.sessionStartCount) {
            baseAdManager.getLazyHandler().runWithPaywall("paywall_after_nth_inters", activity, runnable);
        } else if (runnable != null) {
            runnable.run();
        }
    }

    private PaywallRunner getLazyHandler() {
        return (PaywallRunner) lazyHandler.getValue();
    }

    /** Implemented by the app to build its interstitial handle; may return null. */
    protected abstract InterstitialLoader.ShowHandle createInterstitial(Activity activity);
    /** Implemented by the app to build its native ad. */
    protected abstract BaseBannerLoader.NativeHandle createNative(Activity activity);

    /** Returns the shared interstitial instance, bound to the given activity. */
    public final InterstitialLoader.ShowHandle loadInterstitial(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null result from createInterstitial is retried on the next call. Meanwhile each call
        // returns a new, unstored DefaultInterstitialLoader handle, which showInterstitial never
        // uses.
        if (interstitialAd == null) {
            interstitialAd = createInterstitial(activity);
        }
        InterstitialLoader.ShowHandle showHandle = interstitialAd;
        if (showHandle == null) {
            showHandle = new DummyInterstitialLoader().attach(activity);
        }
        showHandle.setActivity(activity);
        return showHandle;
    }

    /** The shared native ad, once created. */
    public final BaseBannerLoader.NativeHandle getNativeAd() {
        return nativeAd;
    }

    /** Creates the shared native ad if remote config enables it. */
    public final void preloadNative(Activity activity, String enableRCKey) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(enableRCKey, "enableRCKey");
        // Both the global switch and the placement's key must be true.
        if (!FirebaseRemoteHelper.getBoolean(activity, "native_all_enabled")) {
            Log.d("QW_BaseAdManager", "Native not loaded since RC param native_all_enabled is false");
            return;
        }
        if (!FirebaseRemoteHelper.getBoolean(activity, enableRCKey)) {
            return;
        }
        // Created once per manager and then reused, even for a later activity.
        if (nativeAd == null) {
            nativeAd = createNative(activity);
        }
    }

    /** Shows the native ad in [linearLayout], or hides it if RC disables the ad or none is available. */
    public final void showNativeAd(Activity activity, String enableRCKey, LinearLayout linearLayout,
                                    NativeAdConfig nativeAdConfig) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(enableRCKey, "enableRCKey");
        Intrinsics.checkNotNullParameter(linearLayout, "linearLayout");
        // The placement key is checked first, so a disabled placement is hidden even when a native
        // ad already exists.
        if (!FirebaseRemoteHelper.getBoolean(activity, enableRCKey)) {
            BaseBannerLoader.hideAdContainer(linearLayout);
            return;
        }
        preloadNative(activity, enableRCKey);
        BaseBannerLoader.NativeHandle nativeHandle = nativeAd;
        if (nativeHandle == null) {
            BaseBannerLoader.hideAdContainer(linearLayout);
        } else {
            attachNativeToLifecycle(nativeHandle, linearLayout, nativeAdConfig);
        }
    }

    private void attachNativeToLifecycle(final BaseBannerLoader.NativeHandle loader, LinearLayout layout,
                                          final NativeAdConfig nativeAdConfig) {
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(layout);
        // With no lifecycle owner for the view, nothing is attached and the container is neither
        // shown nor hidden.
        if (owner == null) {
            return;
        }
        NativeLifecycleObserver observer = new NativeLifecycleObserver(loader, layout, nativeAdConfig);
        // Each call adds a new observer, so repeated calls for one layout attach several
        // observers.
        owner.getLifecycle().addObserver(observer);
    }

    /** Shows the interstitial; the paywall count is read from RC on every call. */
    public final void showInterstitial(String tag, Activity activity, String showRCKey, Runnable runnable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(showRCKey, "showRCKey");
        // The baseline is captured once per manager, on the first call, whether or not an
        // interstitial exists.
        if (sessionStartCount < 0) {
            sessionStartCount = AdTimer.getShownAds();
        }
        if (interstitialAd != null) {
            long pinter = FirebaseRemoteHelper.getLong(activity, "paywall_display_inters_count");
            // A value of 0 or less turns the paywall gate off.
            Runnable wrapped = pinter > 0
                ? createGatedRunnable(activity, runnable, AdTimer.getShownAds(), pinter)
                : runnable;
            InterstitialLoader.ShowHandle showHandle = interstitialAd;
            Intrinsics.checkNotNull(showHandle);
            showHandle.showFromMenu(tag, activity, showRCKey, wrapped);
        } else if (runnable != null) {
            runnable.run();
        }
    }
}
