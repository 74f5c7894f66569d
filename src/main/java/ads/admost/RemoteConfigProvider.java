/*
 * Exposes AdMost's remote config through the app's RemoteConfig interface; AdMostUtils.init hands
 * an instance to SdkComponents.
 */
package ads.admost;

import admost.sdk.base.AdMostRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import app.ads.RemoteConfig;

public final class RemoteConfigProvider implements RemoteConfig {
    @Override
    public long getLong(String key, long defaultValue) {
        // Rejects a null key before it reaches the SDK.
        Intrinsics.checkNotNullParameter(key, "key");

        Number result = AdMostRemoteConfig.getInstance().getLong(key, defaultValue);
        // The SDK returns a boxed Number, and a null result is rejected before it is unboxed.
        Intrinsics.checkNotNullExpressionValue(result, "getLong(...)");
        return result.longValue();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");

        return AdMostRemoteConfig.getInstance().getBoolean(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Unlike the other getters, this one also needs a non-null default, because its result is
        // checked to be non-null.
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");

        String result = AdMostRemoteConfig.getInstance().getString(key, defaultValue);
        Intrinsics.checkNotNullExpressionValue(result, "getString(...)");
        return result;
    }
}
