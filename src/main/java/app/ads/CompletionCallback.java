/*
 * Callback that signals completion with no argument and no result.
 */
package app.ads;

public interface CompletionCallback {
    void onComplete();
}
