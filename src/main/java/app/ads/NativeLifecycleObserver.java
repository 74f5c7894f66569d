package app.ads;

import android.widget.LinearLayout;

import androidx.lifecycle.e_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.x_2;

import la.n_2;

/**
 * Shows the native ad in the layout on b and releases it from the layout on t. The other events go
 * to e_2. One loader may back several layouts, each with its own observer.
 */
public final class NativeLifecycleObserver implements f_2 {
    final NativeAdConfig config;
    final BaseBannerLoader.NativeHandle loader;
    final LinearLayout layout;

    NativeLifecycleObserver(BaseBannerLoader.NativeHandle loader, LinearLayout layout, NativeAdConfig config) {
        this.loader = loader;
        this.layout = layout;
        this.config = config;
    }

    @Override
    public void b(x_2 owner) {
        n_2.f(owner, "owner");
        e_2.d(this, owner);
        loader.show(layout, config);
    }

    @Override
    public void d(x_2 x_2Var) {
        e_2.a(this, x_2Var);
    }

    @Override
    public void f(x_2 x_2Var) {
        e_2.c(this, x_2Var);
    }

    @Override
    public void j(x_2 x_2Var) {
        e_2.f(this, x_2Var);
    }

    @Override
    public void t(x_2 owner) {
        n_2.f(owner, "owner");
        e_2.b(this, owner);
        loader.release(layout);
    }

    @Override
    public void u(x_2 x_2Var) {
        e_2.e(this, x_2Var);
    }
}
