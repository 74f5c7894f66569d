/*
 * Builds a fresh map of default values keyed by remote-config parameter name, which
 * FirebaseRemoteHelper.init receives. The keys fall into ad unit ids, enable flags for
 * interstitial, app-open, rewarded and native placements, and settings for counts and page lists.
 * Each value's Java type is the one a reader of that key gets when remote config supplies nothing.
 */
package remoteconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's remote-config defaults, handed to FirebaseRemoteHelper.init: flags are Booleans, ids Strings,
 * counts Integers. They win over the library's own defaults (DefaultRemoteConfigValues).
 */
public final class RemoteConfigDefaults {
    /**
     * Shared instance through which callers reach get.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Map<String, Object> get() {
            // A new HashMap on every call, so a caller may change it without affecting later
            // calls.
            Map<String, Object> defaults = new HashMap<>();
            // AdMost app and zone ids
            defaults.put("admost_app_id", "admost-app-id");
            defaults.put("inters_admost_id", "admost-inters-zone");
            defaults.put("appopen_start_admost_id", "admost-appopen-zone");
            defaults.put("rewarded_admost_id", "admost-rewarded-zone");
            defaults.put("admost_native_id", "admost-native-zone");
            defaults.put("admost_native_banner_id", "admost-native-banner-zone");
            // interstitial, app-open and rewarded flags
            defaults.put("inters_all_admost_enabled", true);
            defaults.put("inters_main_admost_enabled", true);
            defaults.put("inters_tut_admost_enabled", true);
            defaults.put("appopen_start_admost_enabled", true);
            defaults.put("emoji_maker_inters_enabled", true);
            defaults.put("rewarded_illusion_diffusion_enabled", true);
            // The one flag here that defaults to false, so rewarded ads on save and share stay off
            // unless remote config enables them.
            defaults.put("rewarded_save_share_enabled", false);
            defaults.put("__always_true_rc_parameter", true);
            // native flags
            defaults.put("admost_native_enabled", true);
            defaults.put("exit_dialog_native_enabled", true);
            defaults.put("exit_dialog_enabled", true);
            defaults.put("menu_pager_native_enabled", true);
            defaults.put("native_tut_admost_enabled", true);
            defaults.put("emoji_maker_native_enabled", true);
            defaults.put("check_install_inters_enabled", true);
            defaults.put("check_install_native_enabled", true);
            defaults.put("check_battery_inters_enabled", true);
            defaults.put("check_battery_native_enabled", true);
            defaults.put("check_charge_inters_enabled", true);
            defaults.put("check_charge_native_enabled", true);
            // counts and page lists
            defaults.put("scroll_inters_step", 3);
            defaults.put("photo_illusion_daily_limit", 3);
            defaults.put("tutorial_page_count", 0);
            defaults.put("tutorial_skip_native_on_pages", "");
            defaults.put("onboarding_skipped_pages", "");
            return defaults;
        }
    }
}
