// Stands in for the AdMost SDK (admost.sdk.base.AdMostRemoteConfig), which no registry serves: it holds no
// values of its own, so every lookup answers the caller's default.
package admost.sdk.base;

public class AdMostRemoteConfig {
    private static final AdMostRemoteConfig instance = new AdMostRemoteConfig();

    public static AdMostRemoteConfig getInstance() {
        return instance;
    }

    public Long getLong(String key, long defaultValue) {
        return defaultValue;
    }

    public Boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }

    public String getString(String key, String defaultValue) {
        return defaultValue;
    }
}
