// Stands in for the AdMost SDK (admost.sdk.listener.AdMostFullScreenCallBack), which no registry serves.
package admost.sdk.listener;

public abstract class AdMostFullScreenCallBack {
    public static class AdMostImpressionData {
        public double Revenue;
    }

    public void onAdRevenuePaid(AdMostImpressionData impressionData) {
    }

    public void onReady(String zoneId, int ecpm) {
    }

    public void onFail(int errorCode) {
    }

    public void onShown(String zoneId) {
    }

    public void onClicked(String zoneId) {
    }

    public void onComplete(String zoneId) {
    }

    public void onDismiss(String zoneId) {
    }

    public void onStatusChanged(int status) {
    }
}
