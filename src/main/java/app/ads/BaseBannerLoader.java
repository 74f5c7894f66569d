/*
 * Keeps one native ad view and moves it between LinearLayout containers. attach calls the
 * subclass's loadAd and returns a handle right away, and the subclass later calls onAdLoaded or
 * onAdFailed. Whichever of that result and the handle's show comes second does the work: a loaded
 * view is placed, and a failure hides the container. One earlier container and its config are
 * remembered, so release can step back to them.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renmetia.toonapp.cartoonavatar.R;

/**
 * One native ad unit. attach starts the load; the handle puts the loaded ad into a container (taking it
 * out of the previous one) and releases it, back to the container it was taken from. Subclasses report
 * back through onAdLoaded, onAdFailed and onAdClicked.
 */
public abstract class BaseBannerLoader {
    /**
     * Null until the first onAdLoaded; show and release place the ad only once it is set.
     */
    private View adView;
    private boolean failed;
    private LinearLayout container;
    private NativeAdConfig config;
    /**
     * Holds only one step of history, because release clears it after stepping back.
     */
    private LinearLayout previousContainer;
    private NativeAdConfig previousConfig;

    protected abstract int getAdHeight(Context context);

    protected abstract NativeAdConfig.Margin getAdMargin();

    protected abstract String getAdFormat();

    protected abstract void loadAd(Activity activity);

    public final NativeHandle attach(Activity activity) {
        loadAd(activity);
        return new NativeHandle();
    }

    public static void hideAdContainer(LinearLayout layout) {
        layout.removeAllViews();
        layout.setVisibility(View.GONE);
    }

    protected final void onAdLoaded(View view) {
        adView = view;
        failed = false;
        // A load that finishes before any show keeps the view until show supplies a container.
        if (container != null) placeAd();
    }

    protected final void onAdFailed() {
        failed = true;
        if (container != null) hideAdContainer(container);
    }

    protected final void onAdClicked() {
        Log.d("QW_BaseBannerLoader", "Ad clicked: " + getAdFormat());
    }

    /** Sized by the ad type, with the config's margin when it has one, and the CTA in the config's button colour. */
    private void placeAd() {
        // A view may have only one parent and addView throws otherwise, so the ad is first taken
        // out of whichever container held it.
        if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
        container.removeAllViews();
        Context context = container.getContext();
        int height = getAdHeight(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        // The config's margin wins over the subclass default. AdUtils.dpToPx converts both values,
        // and the horizontal one goes on left and right, the vertical one on top and bottom.
        NativeAdConfig.Margin margin = config != null && config.getMargin() != null ? config.getMargin() : getAdMargin();
        int h = AdUtils.dpToPx(context, margin.getHorizontalMargin());
        int v = AdUtils.dpToPx(context, margin.getVerticalMargin());
        params.setMargins(h, v, h, v);
        View cta = adView.findViewById(R.id.ad_call_to_action);
        if (cta != null && config != null && config.getButtonColor() != null)
            cta.setBackgroundTintList(ColorStateList.valueOf(config.getButtonColor()));
        container.addView(adView, params);
    }

    public final class NativeHandle {
        /** Shows the ad in layout now, or once it has loaded; a failed ad hides the layout. */
        public void show(LinearLayout layout, NativeAdConfig nativeAdConfig) {
            // Moving to a different layout records the old one; showing in the same layout again
            // leaves the record as it was.
            if (container != null && container != layout) {
                previousContainer = container;
                previousConfig = config;
            }
            container = layout;
            config = nativeAdConfig;
            if (adView != null) placeAd();
            else if (failed) hideAdContainer(layout);
        }

        /** The container the ad was last shown in, and its config. */
        public LinearLayout getContainer() {
            return container;
        }

        public NativeAdConfig getConfig() {
            return config;
        }

        /**
         * Takes the ad out of layout if it is there and puts it back in the container it was taken from;
         * another container keeps it.
         */
        public void release(LinearLayout layout) {
            if (previousContainer == layout) previousContainer = null;
            // A layout that is not the current container is otherwise left untouched.
            if (container != layout) return;
            if (adView != null && adView.getParent() == layout) layout.removeView(adView);
            // For example, show(A), then show(B), then release(B) puts the ad back in A with A's
            // config; a further release(A) leaves the ad in no container.
            container = previousContainer;
            config = previousConfig;
            previousContainer = null;
            if (container != null && adView != null) placeAd();
        }
    }
}
