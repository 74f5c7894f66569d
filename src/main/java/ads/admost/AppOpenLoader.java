/*
 * Interstitial loader set up for app-open ads, with its own event name, loading disabled at first,
 * and a 30-second timeout that has its own config key.
 */
package ads.admost;

public class AppOpenLoader extends InterstitialLoader {

    @Override
    protected String getEventName() {
        return "app_open";
    }

    public AppOpenLoader(String tag, String zoneId) {
        super(tag, zoneId);
        canLoad = false;
        timeoutMs = 30000;
        timeoutConfigKey = "appopen_splash_timeout";

        if (AdMostUtils.isNotConfigured())
            throw new IllegalStateException("AdMostUtils is not configured. Configure it at Application.onCreate");
    }
}
