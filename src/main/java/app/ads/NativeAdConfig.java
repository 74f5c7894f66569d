/*
 * Holds the display options for one native ad and builds them from colour resources. Builder keeps
 * the Context weakly, turns colour resource ids into colour ints when each setter runs, and passes
 * everything to the constructor in build. Builder sets only the colours and the margin. The other
 * options keep Java defaults (false, null or 0), and the media aspect ratio keeps its value of 2.
 * Margin is a value class with two shared instances, 0 by 0 and 5 by 5, which AdUtils picks by ad
 * type.
 */
package app.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NativeAdConfig {

    private final boolean startMuted;
    private final boolean requestMultipleImages;
    private final boolean returnUrlsForImages;
    private final boolean customMuteThisAd;
    private final Margin margin;
    /**
     * Boxed values where null means no value was given. The Builder leaves them null unless a
     * colour setter ran.
     */
    private final Integer backgroundColor;
    private final Integer elevation;
    private final Drawable placeholder;
    private final int minWidth;
    private final int minHeight;
    /**
     * These fields are not final. All but buttonColor have setters below, so they can change after
     * build, while the final fields are fixed.
     */
    private Drawable icon;
    private Integer padding;
    private Integer strokeColor;
    private Integer textColor;
    private Drawable background;
    private Integer buttonColor;
    private Integer tintColor;
    private Integer adChoicesPlacement;
    private final int mediaAspectRatio;

    /**
     * The marker argument is ignored. Every other argument goes unchanged to the private
     * constructor, in the same order.
     */
    public NativeAdConfig(final boolean startMuted, final boolean requestMultipleImages, final boolean returnUrlsForImages, final boolean customMuteThisAd, final Integer adChoicesPlacement, final int mediaAspectRatio, final Margin margin, final Drawable icon, final Integer backgroundColor, final Integer textColor, final Drawable background, final Integer buttonColor, final Integer tintColor, final Integer padding, final Integer strokeColor, final Integer elevation, final Drawable placeholder, final int minWidth, final int minHeight, final DefaultConstructorMarker defaultConstructorMarker) {
        this(startMuted, requestMultipleImages, returnUrlsForImages, customMuteThisAd, adChoicesPlacement, mediaAspectRatio, margin, icon, backgroundColor, textColor, background, buttonColor, tintColor, padding, strokeColor, elevation, placeholder, minWidth, minHeight);
    }

    private NativeAdConfig(final boolean startMuted, final boolean requestMultipleImages, final boolean returnUrlsForImages, final boolean customMuteThisAd, final Integer adChoicesPlacement, final int mediaAspectRatio, final Margin margin, final Drawable icon, final Integer backgroundColor, final Integer textColor, final Drawable background, final Integer buttonColor, final Integer tintColor, final Integer padding, final Integer strokeColor, final Integer elevation, final Drawable placeholder, final int minWidth, final int minHeight) {
        this.startMuted = startMuted;
        this.requestMultipleImages = requestMultipleImages;
        this.returnUrlsForImages = returnUrlsForImages;
        this.customMuteThisAd = customMuteThisAd;
        this.adChoicesPlacement = adChoicesPlacement;
        this.mediaAspectRatio = mediaAspectRatio;
        this.margin = margin;
        this.icon = icon;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.background = background;
        this.buttonColor = buttonColor;
        this.tintColor = tintColor;
        this.padding = padding;
        this.strokeColor = strokeColor;
        this.elevation = elevation;
        this.placeholder = placeholder;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final Integer getTextColor() {
        return this.textColor;
    }

    public final Integer getButtonColor() {
        return this.buttonColor;
    }

    public final Drawable getBackground() {
        return this.background;
    }

    public final Integer getTintColor() {
        return this.tintColor;
    }

    public final Integer getElevation() {
        return this.elevation;
    }

    public final Drawable getPlaceholder() {
        return this.placeholder;
    }

    public final Integer getAdChoicesPlacement() {
        return this.adChoicesPlacement;
    }

    public final int getMediaAspectRatio() {
        return this.mediaAspectRatio;
    }

    public final boolean isRequestMultipleImages() {
        return this.requestMultipleImages;
    }

    public final Integer getStrokeColor() {
        return this.strokeColor;
    }

    public final int getMinWidth() {
        return this.minWidth;
    }

    public final int getMinHeight() {
        return this.minHeight;
    }

    public final boolean isReturnUrlsForImages() {
        return this.returnUrlsForImages;
    }

    public final Margin getMargin() {
        return this.margin;
    }

    public final boolean isCustomMuteThisAd() {
        return this.customMuteThisAd;
    }

    public final Integer getPadding() {
        return this.padding;
    }

    public final boolean isStartMuted() {
        return this.startMuted;
    }

    public final void setIcon(final Drawable icon) {
        this.icon = icon;
    }

    public final void setTextColor(final Integer textColor) {
        this.textColor = textColor;
    }

    public final void setBackground(final Drawable background) {
        this.background = background;
    }

    public final void setTintColor(final Integer tintColor) {
        this.tintColor = tintColor;
    }

    public final void setAdChoicesPlacement(final Integer adChoicesPlacement) {
        this.adChoicesPlacement = adChoicesPlacement;
    }

    public final void setStrokeColor(final Integer strokeColor) {
        this.strokeColor = strokeColor;
    }

    public final void setPadding(final Integer padding) {
        this.padding = padding;
    }

    public static final class Builder {
        /**
         * Held weakly so a pending builder does not keep an activity alive. Once the context is
         * collected, the colour setters leave the current values unchanged.
         */
        private final WeakReference<Context> contextRef;

        private boolean startMuted;
        private boolean requestMultipleImages;
        private boolean returnUrlsForImages;
        private boolean customMuteThisAd;
        private Integer adChoicesPlacement;
        private Margin margin;
        private Drawable icon;
        private Integer backgroundColor;
        private Integer textColor;
        private Drawable background;
        private Integer buttonColor;
        private Integer tintColor;
        private Integer padding;
        private Integer strokeColor;
        private Integer elevation;
        private Drawable placeholder;
        private int minWidth;
        private int minHeight;
        private int mediaAspectRatio;

        public Builder(final Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            this.contextRef = new WeakReference<>(context);
            // The only value the builder sets before any setter runs, and no setter changes it.
            this.mediaAspectRatio = 2;
        }

        /**
         * Resolves one resource and applies it to both the background and the call-to-action
         * button, so both end up with the same colour int.
         */
        public final Builder setColorRes(final int colorRes) {
            final Context context = contextRef.get();
            if (context != null) {
                final int color = androidx.core.content.ContextCompat.getColor(context, colorRes);
                backgroundColor = color;
                buttonColor = color;
            }
            return this;
        }

        /**
         * Fields never set pass through as false, null or 0. The margin is null unless useDefaults
         * or useDefaultMargin ran.
         */
        public final NativeAdConfig build() {
            return new NativeAdConfig(startMuted, requestMultipleImages, returnUrlsForImages, customMuteThisAd, adChoicesPlacement, mediaAspectRatio, margin, icon, backgroundColor, textColor, background, buttonColor, tintColor, padding, strokeColor, elevation, placeholder, minWidth, minHeight, null);
        }

        /** The app's standard look of a native ad: the zero margin below. */
        public final Builder useDefaults() {
            return useDefaultMargin();
        }

        public final Builder backgroundColor(final int colorRes) {
            backgroundColor = resolveColor(colorRes, backgroundColor);
            return this;
        }

        /** The call-to-action button's colour. */
        public final Builder accentColor(final int colorRes) {
            buttonColor = resolveColor(colorRes, buttonColor);
            return this;
        }

        public final Builder textColor(final int colorRes) {
            textColor = resolveColor(colorRes, textColor);
            return this;
        }

        public final Builder tintColor(final int colorRes) {
            tintColor = resolveColor(colorRes, tintColor);
            return this;
        }

        /**
         * Returns current when the context is gone, so a setter on a collected context keeps
         * whatever colour the field already had.
         */
        private Integer resolveColor(final int colorRes, final Integer current) {
            final Context context = contextRef.get();
            return context == null ? current : androidx.core.content.ContextCompat.getColor(context, colorRes);
        }

        /**
         * Sets the shared 0-by-0 instance.
         */
        public final Builder useDefaultMargin() {
            margin = Margin.factory.getNoMargin();
            return this;
        }
    }

    public static final class Margin {
        /**
         * Shared instances are built once in the static block below. Compare margins with equals,
         * since a new Margin(5, 5) equals smallMargin.
         */
        private static final Margin noMargin;
        private static final Margin smallMargin;

        private final int horizontalMargin;
        private final int verticalMargin;

        /**
         * Forwards to the static getters, giving a second way to reach the same shared margins.
         */
        public static final MarginFactory factory = new MarginFactory(null);

        public static final class MarginFactory {
            public MarginFactory(DefaultConstructorMarker marker) {
                this();
            }
            private MarginFactory() {
            }
            public final Margin getSmallMargin() {
                return Margin.getSmallMargin();
            }
            public final Margin getNoMargin() {
                return Margin.getNoMargin();
            }
        }

        public Margin(int horizontalMargin, int verticalMargin) {
            this.horizontalMargin = horizontalMargin;
            this.verticalMargin = verticalMargin;
        }

        public final int getHorizontalMargin() {
            return horizontalMargin;
        }

        public final int getVerticalMargin() {
            return verticalMargin;
        }

        /**
         * Two margins are equal exactly when both dimensions match; their values, not their
         * identity, decide.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Margin)) return false;
            Margin margin = (Margin) other;
            if (horizontalMargin != margin.horizontalMargin) return false;
            if (verticalMargin != margin.verticalMargin) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // For example, (5, 5) hashes to 5 * 31 + 5 = 160, and equal margins always hash alike.
            return horizontalMargin * 31 + verticalMargin;
        }

        @Override
        public String toString() {
            return "Margin(horizontalMargin=" + horizontalMargin + ", verticalMargin=" + verticalMargin + ")";
        }

        static {
            noMargin = new Margin(0, 0);
            smallMargin = new Margin(5, 5);
        }

        public static final Margin getSmallMargin() {
            return smallMargin;
        }

        public static final Margin getNoMargin() {
            return noMargin;
        }

        /**
         * Returns the 5-by-5 margin, which AdUtils gives to large natives.
         */
        public static final Margin getDefaultMargin() {
            return factory.getSmallMargin();
        }

        /**
         * Returns the 0-by-0 margin, which AdUtils uses for every other native type.
         */
        public static final Margin getEmptyMargin() {
            return factory.getNoMargin();
        }
    }
}
