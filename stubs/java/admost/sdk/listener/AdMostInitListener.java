// Stands in for the AdMost SDK (admost.sdk.listener.AdMostInitListener), which no registry serves.
package admost.sdk.listener;

public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int errorCode);
}
