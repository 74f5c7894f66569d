/*
 * Supplies the built-in local defaults for the remote config keys. FirebaseRemoteHelper merges
 * these first, so added and app defaults override them. The value types matter: getLong reads them
 * as Number, getBoolean as Boolean and getString as String, so each key must be read with the
 * matching getter.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Локальные значения по умолчанию для параметров Remote Config.
 */
public abstract class DefaultRemoteConfigValues {
    public static Map getDefaults() {
        Map defaults = new HashMap();
        defaults.put("common_inters_frequency", 3);
        defaults.put("max_inters_display", 999);
        defaults.put("reset_counter_after_onresume", true);
        defaults.put("appopen_splash_timeout", 30);
        defaults.put("inters_tut_timeout", 15);
        defaults.put("notify_permission_check_place", "tutorial_start");
        defaults.put("notify_permission_skip_count", 0);
        defaults.put("native_all_enabled", true);
        defaults.put("paywall_display_inters_count", 0);
        return defaults;
    }
}
