package app.ads;

import androidx.navigation.NavOptions;

public final class NavAnimations {
    public static final NavAnimations instance = new NavAnimations();

    /**
     * Builds a fresh NavOptions on each call from the four shared slide animations.
     */
    public final NavOptions getNavOptions() {
        return new NavOptions.Builder()
                .b(AnimRes.qw_cmn_from_right)
                .c(AnimRes.qw_cmn_to_left)
                .e(AnimRes.qw_cmn_from_left)
                .f(AnimRes.qw_cmn_to_right)
                .build();
    }

    private NavAnimations() {
    }
}
