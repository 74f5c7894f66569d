/*
 * Manages one interstitial ad through a load state machine, with the actual ad network calls left
 * to subclasses. attach records the host activity, starts a ForegroundTracker and, if remote
 * config allows, initializes the SDK and starts a load. The load is guarded by a main-thread
 * timeout. Subclasses report back through onLoaded, onLoadFailed and finishShow, which change the
 * state, run or defer a pending show and wake callers waiting on the load. ShowHandle is the
 * caller's entry point for showing: it checks remote flags and frequency limits and makes sure
 * each close callback runs at most once.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public abstract class InterstitialLoader implements ForegroundTracker.ActivityListener {

    /**
     * TIMEOUT and FAILED both end a load without an ad. Only FAILED is reloaded by
     * ShowHandle.reloadIfFailed.
     */
    enum LoadState {
        IDLE, LOADING, LOADED, FAILED, TIMEOUT
    }

    private final String adName;
    /**
     * Callers waiting for the current load to end. The set is filled only while the state is
     * LOADING and is emptied by notifyPendingCallbacks.
     */
    private final Set<CompletionCallback> pendingLoadCallbacks = new HashSet<>();
    private ForegroundTracker lifecycleWatcher;
    /**
     * When true, the loader starts a new load after each show ends or fails. When false, a show
     * asked for during a load is deferred until the load finishes, and onDestroyed releases the
     * host.
     */
    protected boolean canLoad = true;
    private Activity activity;
    /**
     * Set by tryShow to defer a show until the load finishes, and cleared only when a new load
     * starts.
     */
    private boolean showRequested = false;
    private String pendingPlacement;
    /**
     * Start and finish times of the load, passed to AdUtils.logFetchTime for the loaded, error and
     * displayed events.
     */
    private long loadStartTime, loadedTime;
    private Runnable completionCallback;
    private LoadState state = LoadState.IDLE;
    /**
     * Milliseconds, replaced by the remote value when readTimeoutConfig finds a positive one.
     */
    protected int timeoutMs = 15000;
    protected String timeoutConfigKey = "inters_tut_timeout";
    protected boolean trackShow = true;
    protected InterstitialLoader(String adName) {
        this.adName = adName;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean trialEnabled = false;
    
    /**
     * Runs on the main looper when no result arrives within timeoutMs. It does not cancel the
     * request, so a later onLoaded still moves the state to LOADED.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d("QW_BaseIntersLoader", "Inters loading timed out. Timeout: " + timeoutMs);
            state = LoadState.TIMEOUT;
            notifyPendingCallbacks();
            // A deferred show is given up, so the caller's close callback runs instead of waiting
            // any longer.
            if (showRequested && !AdUtils.isContextDestroyed(activity)) {
                runCloseCallback();
            }
        }
    };

    /**
     * The global suppression counts only when the subclass allows showing. An excluded activity
     * always suppresses.
     */
    public boolean isSuppressed(Activity activity) {
        return ((AdUtils.isSuppressed() && allowsShow()) || AdUtils.isActivityExcluded(activity));
    }

    /**
     * In debuggable builds only the remote flag decides. Otherwise loading goes ahead unless the
     * remote server explicitly sent false, so a default or static value never blocks it.
     */
    public boolean shouldLoad(Activity activity) {
        if (AdUtils.isDebuggable(activity))
            return !isSuppressed(activity) && FirebaseRemoteHelper.getBoolean(activity, adName);
        else
            return !isSuppressed(activity) && (FirebaseRemoteHelper.getSource(adName) != FirebaseRemoteConfig.VALUE_SOURCE_REMOTE || FirebaseRemoteHelper.getRemoteConfig().getBoolean(adName));
    }

    /**
     * Reads the flag through the activity last given to attach, tryShow or setActivity.
     */
    public boolean canShow() {
        return (!AdUtils.isSuppressed() || !allowsShow()) && FirebaseRemoteHelper.getBoolean(activity, adName);
    }

    protected boolean allowsShow() {
        return true;
    }

    /**
     * A subclass that returns false from isConditionMet can show while the app is in the
     * background. Otherwise the tracker must report the app in the foreground.
     */
    private boolean canShowNow() {
        return !isConditionMet() || isAppResumed();
    }

    /**
     * Each waiter runs once. The set is emptied first, so a waiter that one of them adds waits for
     * the next load end.
     */
    private void notifyPendingCallbacks() {
        Set<CompletionCallback> callbacks = new HashSet<>(pendingLoadCallbacks);
        pendingLoadCallbacks.clear();
        for (CompletionCallback callback : callbacks) {
            callback.onComplete();
        }
    }

    /**
     * Used after a show ends, so loaders with canLoad false keep the ad they already have and do
     * not start another load.
     */
    private void loadIfAllowed() {
        if (canLoad)
            load();
    }

    private void startTimeout() {
        cancelTimeout();
        mainHandler.postDelayed(timeoutRunnable, timeoutMs);
    }

    private void readTimeoutConfig(Context context) {
        long timeoutSec = FirebaseRemoteHelper.getLong(context, timeoutConfigKey);
        if (timeoutSec > 0) {
            // The value is in seconds, so a remote 20 gives 20000 ms.
            timeoutMs = (int) timeoutSec * 1000;
        }
    }

    /**
     * Clearing showRequested here means a show deferred during an earlier load does not fire when
     * this new load finishes.
     */
    private void load() {
        showRequested = false;
        state = LoadState.LOADING;
        // The timeout is started before requestAd so that a subclass that reports back
        // synchronously still cancels it.
        startTimeout();
        Log.d("QW_BaseIntersLoader", "Loading new ad: " + adName);
        loadStartTime = System.currentTimeMillis();
        requestAd(activity);
    }

    private boolean showNow(String placement, Activity activity) {
        if (this.canShow()) {
            showAd(placement, activity);
            // The shown count read by the max_inters_display check in showWithFrequencyCheck.
            if (trackShow) AdTimer.incrementShown();
            return true;
        }
        Log.d("QW_BaseIntersLoader", "Not showing Interstitial:" + adName + ", launcher with extra or not enabled");
        runCloseCallback();
        return false;
    }

    private void cancelTimeout() {
        mainHandler.removeCallbacks(timeoutRunnable);
    }

    /**
     * With no tracker, which is the case after onDestroyed released it, the app is treated as in
     * the foreground.
     */
    private boolean isAppResumed() {
        ForegroundTracker fg = lifecycleWatcher;
        if (fg != null) return fg.isInForeground;
        return true;
    }

    /**
     * The callback is cleared after running, so a second call on the same show does nothing.
     */
    private void runCloseCallback() {
        Runnable runnable = closeCallback;
        if (runnable != null) {
            runnable.run();
            closeCallback = null;
        }
    }

    private Runnable closeCallback;

    protected final String currentActivityName() {
        Activity activity = this.activity;
        return activity == null ? "" : (activity.getClass().getSimpleName());
    }

    protected abstract void initAdSdk(Activity activity);

    protected abstract void requestAd(Activity activity);

    protected abstract void onHostDestroyed();

    protected abstract void showAd(String placement, Activity activity);

    protected abstract String getEventName();

    protected final void runCompletionCallback() {
        Runnable runnable = completionCallback;
        if (runnable != null) runnable.run();
    }

    /**
     * Called by subclasses when the displayed ad closes: it stamps the show time, returns control
     * to the caller and prepares the next ad.
     */
    protected final void finishShow() {
        AdUtils.recordAdTimestamp();
        runCloseCallback();
        loadIfAllowed();
    }

    /**
     * Lets a subclass end a show or just load again, depending on the flag.
     */
    protected final void finishOrLoad(boolean finish) {
        if (finish) finishShow();
        else loadIfAllowed();
    }

    protected final void logDisplayed() {
        AdUtils.logFetchTime(activity,
                "Ad_Displayed_" + getEventName(), loadedTime);
    }

    protected final void onLoadFailed() {
        // A failure while an ad is already loaded is treated as the end of its display, so the
        // caller continues and a new ad is loaded.
        if (state == LoadState.LOADED) {
            finishShow();
        } else {
            AdUtils.logFetchTime(activity,
                    "Ad_Error_" + getEventName(), loadStartTime);
            cancelTimeout();
            state = LoadState.FAILED;
            if (showRequested && !AdUtils.isContextDestroyed(activity)) {
                runCloseCallback();
            }
            notifyPendingCallbacks();
        }
    }

    /**
     * Runs a deferred show right away when possible. Otherwise the caller is released, and the ad
     * stays LOADED for a later tryShow.
     */
    protected final void onLoaded() {
        AdUtils.logFetchTime(activity,
                "Ad_Loaded_" + getEventName(), loadStartTime);
        loadedTime = System.currentTimeMillis();
        cancelTimeout();
        state = LoadState.LOADED;
        if (showRequested && !AdUtils.isContextDestroyed(activity)) {
            if (canShowNow()) {
                showNow(pendingPlacement, activity);
            } else {
                runCloseCallback();
            }
        }
        // Waiters are woken after any deferred show has started.
        notifyPendingCallbacks();
    }

    /**
     * Default true, so by default showing needs the app in the foreground.
     */
    protected boolean isConditionMet() {
        return true;
    }

    public class ShowHandle {
        private void reloadIfFailed() {
            if (state == LoadState.FAILED && canLoad) {
                Log.d("QW_BaseIntersLoader", "Reloading failed ad: " + adName);
                load();
            }
        }

        /**
         * Returns true only when showAd was called. Every false result has already run closeCb,
         * except the deferred case, where it runs later.
         */
        private boolean tryShow(String placement, Activity activity, Runnable closeCb) {
            InterstitialLoader.this.activity = activity;
            closeCallback = closeCb;
            // A loaded ad with the app in the background falls through to the final branch and is
            // kept for later.
            if (state == LoadState.LOADED && canShowNow()) {
                return InterstitialLoader.this.showNow(placement, activity);
            } else if (state == LoadState.LOADING && !canLoad) {
                // Show as soon as the pending load completes
                showRequested = true;
                pendingPlacement = placement;
                return false;
            } else if (state == LoadState.LOADING) {
                Log.d("QW_BaseIntersLoader", "Cannot show ad. It is still loading");
                runCloseCallback();
            } else {
                // Reached for IDLE, FAILED and TIMEOUT, and for LOADED when canShowNow is false.
                Log.d("QW_BaseIntersLoader", "Cannot show ad. Loader state: " + state.name() + ", App state: " + (isAppResumed() ? "Resume" : "Pause"));
                runCloseCallback();
                reloadIfFailed();
            }
            return false;
        }

        /**
         * The weak reference lets a pending close callback exist without keeping the activity
         * alive. The activity is finished even when the launch is skipped because the app is in
         * the background.
         */
        private void launchAndFinish(WeakReference<Activity> activityReference, Intent intent) {
            Activity activity = activityReference.get();
            if (!AdUtils.isContextDestroyed(activity)) {
                if (isAppResumed())
                    activity.startActivity(intent);
                else
                    Log.d("QW_BaseIntersLoader", "Not opening activity because app not in resume state: " + (intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction()));
                activity.finish();
            }
        }

        /**
         * Shows only on every frequency-th request and only while fewer than max_inters_display
         * ads have been shown. Skipped requests run closeCb directly.
         */
        private void showWithFrequencyCheck(String placement, Activity activity, Runnable closeCb) {
            String reason = null;
            long frequency = FirebaseRemoteHelper.getLong(InterstitialLoader.this.activity, "common_inters_frequency");
            // A missing or non-positive remote value means every third request.
            if (frequency <= 0) frequency = 3;

            if (trialEnabled) {
                long pendingAds = AdTimer.getPendingAds();
                AdTimer.incrementPending();
                long trialNumber = pendingAds % frequency;

                if (trialNumber != 0) {
                    reason = "inters display skipped for trial/frequency: " + trialNumber + "/" + frequency;
                }
            } else {
                // For example, with frequency 3, a value of 6 from incrementPending gives 0 and
                // the ad is shown, while 7 gives 1 and the request is skipped.
                long pendingAds = AdTimer.incrementPending();
                long adNumber = pendingAds % frequency;

                if (adNumber != 0) {
                    reason = "inters display skipped for trial/frequency: " + adNumber + "/" + frequency;
                }
            }
            if (reason == null) {
                // Checked only once the frequency test has passed, so skipped requests never read
                // the cap.
                long maxAds = FirebaseRemoteHelper.getLong(InterstitialLoader.this.activity, "max_inters_display");
                long shown = AdTimer.getShownAds();

                if (shown >= maxAds) {
                    reason = "inters display skipped as " + maxAds + " inters displayed already";
                }
            }

            if (reason != null) {
                Log.d("QW_BaseIntersLoader", reason);
                if (closeCb != null) {
                    closeCb.run();
                }
            } else {
                boolean isShown = tryShow(placement, activity, closeCb);
                if (!isShown) {
                    // The counter is rolled back when nothing was shown, including when the show
                    // was deferred, so that request does not use up a frequency slot.
                    AdTimer.decrementPending();
                }
            }
        }

        /**
         * Once no load is running, the callback is posted to the main thread rather than run
         * inline, so it always runs after this call returns. Returns this for chaining.
         */
        public ShowHandle addLoadCallback(CompletionCallback callback) {
            if (LoadState.LOADING.equals(state)) {
                pendingLoadCallbacks.add(callback);
            } else {
                mainHandler.post(callback::onComplete);
            }
            return this;
        }

        public boolean isLoaded() {
            boolean loaded = state == LoadState.LOADED;
            // Reading the state also restarts a failed load, so polling this method retries
            // loading.
            reloadIfFailed();
            return loaded;
        }

        public void setActivity(Activity activity) {
            InterstitialLoader.this.activity = activity;
        }

        public void showThenLaunch(String placement, Activity activity, String remoteKey, Intent intent) {
            WeakReference<Activity> activityReference = new WeakReference<>(activity);
            // The launch and finish happen as the close callback, so they run after the ad closes
            // or when it can't be shown.
            Runnable runnable = () -> this.launchAndFinish(activityReference, intent);
            if (FirebaseRemoteHelper.getBoolean(activity, remoteKey))
                tryShow(placement, activity, runnable);
            else
                runnable.run();
        }

        /**
         * The click event is logged even when the remote flag is off.
         */
        public void showFromMenu(String placement, Activity activity, String remoteKey, Runnable closeCb) {
            FirebaseAnalytics.getInstance(activity).logEvent("menu_click_with_inters_support", null);
            if (FirebaseRemoteHelper.getBoolean(activity, remoteKey))
                showWithFrequencyCheck(placement, activity, closeCb);
            else if (closeCb != null) closeCb.run();
        }

        public void showIfEnabled(String placement, Activity activity, String remoteKey, Runnable closeCb) {
            if (FirebaseRemoteHelper.getBoolean(activity, remoteKey))
                tryShow(placement, activity, closeCb);
            else if (closeCb != null) closeCb.run();
        }

        public void showAndTrack(String placement, Activity activity, Runnable closeCb) {
            tryShow(placement, activity, closeCb);
            // The ad counter is reset whatever tryShow returns.
            AdUtils.resetAdCounter();
        }

        public void showTrackedIfEnabled(String placement, Activity activity, String remoteKey, Runnable closeCb) {
            if (FirebaseRemoteHelper.getBoolean(activity, remoteKey))
                showAndTrack(placement, activity, closeCb);
            else if (closeCb != null) closeCb.run();
        }
    }

    public final ShowHandle attach(Activity activity) {
        // A new tracker is made on each call, and the previous one is not unregistered here.
        lifecycleWatcher = new ForegroundTracker(activity, this);
        this.activity = activity;

        if (shouldLoad(activity)) {
            Log.d("QW_BaseIntersLoader", "Initializing: " + adName + " in " + activity.getClass().getSimpleName());
            initAdSdk(activity);
            readTimeoutConfig(activity);
            load();
        } else {
            Log.d("QW_BaseIntersLoader", "Not loading: " + adName + ": launcher with extra or not enabled");
        }
        return new ShowHandle();
    }

    @Override
    public final void onResumed(Activity activity) {
    }

    @Override
    public final void onPaused(Activity activity) {
    }

    @Override
    public final void onDestroyed(Activity activity) {
        // Only the current host counts, and only for loaders that don't reload, since those hold
        // their ad for one host activity.
        if (activity == this.activity && !canLoad) {
            Log.d("QW_BaseIntersLoader", "In " + activity.getClass().getSimpleName() + ": Ad Activity is destroyed");
            onHostDestroyed();
            ForegroundTracker fg = lifecycleWatcher;
            if (fg != null) {
                fg.unregister(activity);
                lifecycleWatcher = null;
            }
        }
    }
}
