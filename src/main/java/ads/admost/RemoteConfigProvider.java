package ads.admost;

import admost.sdk.base.AdMostRemoteConfig;

import la.n_2;

import app.ads.RemoteConfig;

/**
 * Adapts the SDK remote config to app.ads.RemoteConfig. Every lookup passes the caller's default
 * on to the SDK.
 */
public final class RemoteConfigProvider implements RemoteConfig {
    @Override
    public long getLong(String key, long defaultValue) {
        n_2.f(key, "key");

        Number result = AdMostRemoteConfig.getInstance().getLong(key, defaultValue);
        n_2.e(result, "getLong(...)");
        // The returned Number is narrowed to a primitive long.
        return result.longValue();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        n_2.f(key, "key");

        Boolean result = AdMostRemoteConfig.getInstance().getBoolean(key, defaultValue);
        return result;
    }

    @Override
    public String getString(String key, String defaultValue) {
        n_2.f(key, "key");
        n_2.f(defaultValue, "defaultValue");

        String result = AdMostRemoteConfig.getInstance().getString(key, defaultValue);
        n_2.e(result, "getString(...)");
        return result;
    }
}
