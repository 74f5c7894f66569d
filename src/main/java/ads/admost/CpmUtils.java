/*
 * Converts an AdMost impression's revenue to a CPM and passes it to an optional listener. Missing
 * data or a missing listener makes the call do nothing.
 */
package ads.admost;

import admost.sdk.listener.AdMostFullScreenCallBack;

import android.util.Log;

abstract class CpmUtils {
    static void reportCpm(AdMostFullScreenCallBack.AdMostImpressionData impressionData,
                          RevenueListener callback,
                          String eventName) {
        if (impressionData == null || callback == null) return;
        // Example: a revenue of 0.0025 for one impression gives a CPM of 2.5.
        double revenue = impressionData.Revenue * 1000;
        Log.d("QW_AdMostCpmUtils", "Logged cpm value: " + revenue + " for " + eventName);
        callback.onRevenue(revenue);
    }
}
