package app.ads;

import android.widget.LinearLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the native ad in the layout on resume and releases it from the layout on destroy. The other
 * events keep their defaults. One loader may back several layouts, each with its own observer.
 */
public final class NativeLifecycleObserver implements DefaultLifecycleObserver {
    final NativeAdConfig config;
    final BaseBannerLoader.NativeHandle loader;
    final LinearLayout layout;

    NativeLifecycleObserver(BaseBannerLoader.NativeHandle loader, LinearLayout layout, NativeAdConfig config) {
        this.loader = loader;
        this.layout = layout;
        this.config = config;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
        loader.show(layout, config);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        loader.release(layout);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }
}
