/*
 * Static helpers for the ad code. They tag launcher intents, forward pacing calls to AdTimer and
 * size native ads from dimension resources. They also check whether an activity, fragment or
 * context can still host an ad, and log elapsed-time events to Firebase Analytics. The
 * splash-facing names prepareIntent, start and logEvent only call their counterparts here.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import com.renmetia.toonapp.cartoonavatar.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;

public abstract class AdUtils {
    private static boolean forceDebug;

    /**
     * Adds a boolean extra under "launcher_intent_extra"; a null intent is left alone.
     */
    public static void markLauncherIntent(Intent intent) {
        if (intent != null) {
            intent.putExtra("launcher_intent_extra", true);
        }
    }

    /** The launcher's form of markLauncherIntent, for the intents the splash and onboarding start. */
    public static Intent prepareIntent(Activity activity, Intent intent) {
        markLauncherIntent(intent);
        return intent;
    }

    /** A new splash starts a new ad session: the interstitial frequency count starts again. */
    public static void start() {
        resetAdCounter();
    }

    /** The splash's name for logFetchTime: the event with the time since launchTime. */
    public static void logEvent(Context ctx, String eventName, long launchTime) {
        logFetchTime(ctx, eventName, launchTime);
    }

    public static void suppressAds() {
        AdTimer.suppress();
    }

    public static int dpToPx(Context ctx, int dp) {
        // The result is rounded, so 16 dp at density 2.0 gives 32 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics()));
    }

    /**
     * Yields an empty string once the activity has been collected, so callers can log the name
     * without a null check.
     */
    public static String getActivityName(WeakReference<Activity> activityRef) {
        Activity activity = activityRef.get();
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    /**
     * Large natives get the shared 5-by-5 margin; every other type, null included, gets the zero
     * margin.
     */
    public static NativeAdConfig.Margin getNativeAdConfig(NativeAdType type) {
        return NativeAdType.NATIVE_LARGE.equals(type) ? NativeAdConfig.Margin.getDefaultMargin() : NativeAdConfig.Margin.getEmptyMargin();
    }

    /**
     * Reads the height in pixels from the dimension resource and drops the fraction. Any type
     * other than banner or large, null included, gives -1.
     */
    public static int getNativeAdHeight(Context ctx, NativeAdType type) {
        float height;
        if (NativeAdType.NATIVE_BANNER.equals(type)) {
            height = ctx.getResources().getDimension(R.dimen.qw_cmn_native_banner_height);
        } else {
            if (!NativeAdType.NATIVE_LARGE.equals(type)) {
                return -1;
            }
            height = ctx.getResources().getDimension(R.dimen.qw_cmn_native_large_height);
        }
        return (int) height;
    }

    public static boolean isCooldownOver() {
        return AdTimer.isCooldownOver();
    }

    public static boolean isSuppressed() {
        return AdTimer.isSuppressed();
    }

    public static boolean isDebuggable(Context ctx) {
        return (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * A null context counts as destroyed; a non-Activity context never does.
     */
    public static boolean isContextDestroyed(Context ctx) {
        if (ctx == null) {
            return true;
        }
        if (ctx instanceof Activity) {
            Activity act = (Activity) ctx;
            if (act.isDestroyed() || act.isFinishing()) return true;
        }
        return false;
    }

    /**
     * Any one of the five states makes the fragment unusable, for example being added while its
     * view is already gone.
     */
    public static boolean isFragmentUnusable(Fragment fragment) {
        return fragment.isRemoving() || fragment.getActivity() == null || fragment.isDetached() || !fragment.isAdded() || fragment.getView() == null;
    }

    public static boolean isActivityExcluded(Activity activity) {
        return false;
    }

    public static void resetAdCounter() {
        AdTimer.resetPending();
    }

    /**
     * The elapsed time is clamped to 0..120000 ms and sent as "time2". A start 150 s ago logs
     * 120000, and a start later than now logs 0.
     */
    public static void logFetchTime(Context ctx, String eventName, long startTimeMs) {
        long elapsed = Math.min(Math.max(System.currentTimeMillis() - startTimeMs, 0L), 120000L);
        Bundle bundle = new Bundle();
        bundle.putLong("time2", elapsed);
        FirebaseAnalytics.getInstance(ctx).logEvent(eventName, bundle);
    }

    public static void recordAdTimestamp() {
        AdTimer.recordTimestamp();
    }

    /**
     * forceDebug starts false, so by default this follows the manifest's debuggable flag.
     */
    public static boolean isDebugMode(Context ctx) {
        return forceDebug || isDebuggable(ctx);
    }
}
