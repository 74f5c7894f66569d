/*
 * Builds navigation options in which a new screen slides in from the right and the old one leaves
 * to the left, with the directions reversed on back navigation. It is a single instance, and each
 * call builds new options.
 */
package app.ads;

import androidx.navigation.NavOptions;

import com.renmetia.toonapp.cartoonavatar.R;

public final class NavAnimations {
    public static final NavAnimations instance = new NavAnimations();

    public final NavOptions getNavOptions() {
        return new NavOptions.Builder()
                .setEnterAnim(R.anim.qw_cmn_from_right)
                .setExitAnim(R.anim.qw_cmn_to_left)
                .setPopEnterAnim(R.anim.qw_cmn_from_left)
                .setPopExitAnim(R.anim.qw_cmn_to_right)
                .build();
    }

    private NavAnimations() {
    }
}
