/*
 * Wraps Firebase Remote Config behind static getters backed by local defaults. init stores the
 * app's defaults and registers a lifecycle watcher. The first created activity merges all defaults
 * and builds the single instance, which sets fetch settings and defaults and starts
 * fetchAndActivate. When the fetch ends, onFetchComplete logs its duration, records the outcome
 * and calls every queued listener. The getters throw until the instance exists; they prefer a
 * local default in debuggable builds or when the value's source is static, and otherwise let the
 * SdkComponents adapter, if one is set, decide the final value.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteHelper {
    /**
     * The app's defaults given to init. ensureInitialized reads this map, so init must run first.
     */
    private static Map extraDefaults;
    private static FirebaseRemoteHelper instance;
    /**
     * Maps from addDefaults, merged in call order. Only those added before the first activity is
     * created reach mergedDefaults.
     */
    private static final List<Map> pendingDefaults = new ArrayList<>();
    private static Map mergedDefaults;
    /**
     * Listeners waiting for the fetch result. It is filled only while fetchCompleted is false and
     * emptied right after the listeners are called.
     */
    private static final List<BooleanListener> pendingCallbacks = new ArrayList<>();
    private static boolean fetchCompleted = false;
    private static boolean fetchSucceeded = false;
    private final FirebaseRemoteConfig remoteConfig;


    private FirebaseRemoteHelper(Activity activity) {
        final long startTimeMs = System.currentTimeMillis();
        // Without a FirebaseApp that has the remote-config component (no google-services config and no merged
        // library manifests, as under Robolectric) nothing is fetched: the merged defaults answer every key
        // and the fetch ends as failed, posted as a fetch would be.
        FirebaseRemoteConfig rc = FirebaseApp.getApps(activity).isEmpty()
                || FirebaseApp.getInstance().get(RemoteConfigComponent.class) == null ? null : FirebaseRemoteConfig.getInstance();
        this.remoteConfig = rc;
        final Context appContext = activity.getApplicationContext();
        if (rc == null) {
            new Handler(Looper.getMainLooper()).post(() -> onFetchComplete(appContext, startTimeMs, Tasks.forException(new IllegalStateException("No FirebaseApp"))));
            return;
        }
        // A cached config newer than 3600 s is reused instead of fetched, and a fetch gives up
        // after 10 s. mergedDefaults is already built here, since ensureInitialized fills it
        // before calling this constructor.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).setFetchTimeoutInSeconds(10L).build());
        remoteConfig.setDefaultsAsync(mergedDefaults);
        remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(task -> onFetchComplete(appContext, startTimeMs, task));
    }

    /**
     * A listener registered after the fetch ends is called at once with the stored result. Earlier
     * listeners wait in pendingCallbacks, so each listener is called exactly once.
     */
    public static void onConfigReady(BooleanListener listener) {
        if (fetchCompleted) {
            listener.accept(fetchSucceeded);
        } else {
            pendingCallbacks.add(listener);
        }
    }

    /** The splash's name for onConfigReady. */
    public static void fetch(BooleanListener listener) {
        onConfigReady(listener);
    }

    /** Static, default or remote; every key is static when there is no FirebaseApp. */
    static int getSource(String key) {
        // Callers check instance first. With no remote config every key reports static, so the
        // getters always use a local default when one exists.
        return instance.remoteConfig != null ? instance.remoteConfig.getValue(key).getSource() : FirebaseRemoteConfig.VALUE_SOURCE_STATIC;
    }

    /**
     * Takes effect only if called before ensureInitialized merges. Later calls are kept in the
     * list but never merged.
     */
    public static void addDefaults(Map defaults) {
        pendingDefaults.add(defaults);
    }

    /**
     * Must run before the first activity is created, because the watcher registered here builds
     * the instance from appDefaults at that moment.
     */
    public static void init(Application application, Map appDefaults) {
        extraDefaults = appDefaults;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleWatcher());
    }

    public static boolean getBoolean(Context context, String key) {
        if (instance == null) {
            throw new IllegalStateException("FirebaseRCHelper is not configured");
        }
        int source = getSource(key);
        // In debuggable builds, or when the reported source is static, a merged local default takes
        // priority over the fetched value. Keys without a local default fall through to the
        // fetched value.
        if (AdUtils.isDebuggable(context) || source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            // The default must be a Boolean here. For example, "native_all_enabled" maps to true
            // and returns true without touching remote config.
            if (mergedDefaults.containsKey(key)) {
                return (Boolean) mergedDefaults.get(key);
            }
        }

        // With no remote config and no local default the result is false, and the adapter then
        // receives that as its fallback.
        boolean result = instance.remoteConfig != null && instance.remoteConfig.getBoolean(key);
        if (SdkComponents.getSharedInstance() != null) {
            return SdkComponents.getSharedInstance().getRcAdapter().getBoolean(key, result);
        }
        return result;
    }

    public static FirebaseRemoteConfig getRemoteConfig() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseRCHelper is not configured");
        }
        return instance.remoteConfig;
    }

    public static Set getKeysByPrefix(Context context, String prefix) {
        if (instance == null) {
            throw new IllegalStateException("FirebaseRCHelper is not configured");
        }
        return instance.remoteConfig != null ? instance.remoteConfig.getKeysByPrefix(prefix) : new HashSet();
    }

    public static long getLong(Context context, String key) {
        if (instance == null) {
            throw new IllegalStateException("FirebaseRCHelper is not configured");
        }
        int source = getSource(key);
        if (AdUtils.isDebuggable(context) || source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            if (mergedDefaults.containsKey(key)) {
                // Any numeric default works: "common_inters_frequency", stored as Integer 3, comes
                // back as 3L.
                return ((Number) mergedDefaults.get(key)).longValue();
            }
        }

        // The same fallback chain applies: the remote value or 0, then the SdkComponents adapter
        // if one is set.
        long result = instance.remoteConfig != null ? instance.remoteConfig.getLong(key) : 0L;
        if (SdkComponents.getSharedInstance() != null) {
            return SdkComponents.getSharedInstance().getRcAdapter().getLong(key, result);
        }
        return result;
    }

    public static String getString(Context context, String key) {
        return getStringInternal(context, key, false);
    }

    public static String getStringInternal(Context context, String key, boolean ignoreDebug) {
        if (instance == null) {
            throw new IllegalStateException("FirebaseRCHelper is not configured");
        }
        int source = getSource(key);
        // With ignoreDebug set, a debuggable build still reads remote values. A static source still
        // applies the local default either way.
        if ((!ignoreDebug && AdUtils.isDebuggable(context)) || source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            if (mergedDefaults.containsKey(key)) {
                String value = (String) mergedDefaults.get(key);
                // A key that is present with a null default reads as "".
                return value != null ? value : "";
            }
        }

        String result = instance.remoteConfig != null ? instance.remoteConfig.getString(key) : "";
        if (SdkComponents.getSharedInstance() != null) {
            return SdkComponents.getSharedInstance().getRcAdapter().getString(key, result);
        }
        return result;
    }

    /**
     * Defaults merge in a fixed order, with later ones winning: the built-in table, then each
     * addDefaults map, then the app's map from init. For example, an app map with
     * "common_inters_frequency" 5 overrides the built-in 3. This runs for every created activity
     * but builds the instance only once.
     */
    private static void ensureInitialized(Activity activity) {
        if (instance == null) {
            Map defaults = DefaultRemoteConfigValues.getDefaults();
            Map merged = new HashMap(defaults.size() + extraDefaults.size());
            mergedDefaults = merged;
            merged.putAll(defaults);
            for (Map extra : pendingDefaults) {
                mergedDefaults.putAll(extra);
            }
            mergedDefaults.putAll(extraDefaults);
            instance = new FirebaseRemoteHelper(activity);
        }
    }

    /**
     * Runs on the main thread, posted there directly when there is no remote config. The elapsed
     * time is logged as "remote_config_loaded" before the flags change. The flags are set before
     * the listeners run, so a listener that calls onConfigReady is answered at once.
     */
    private static void onFetchComplete(Context ctx, long startTimeMs, Task task) {
        AdUtils.logFetchTime(ctx, "remote_config_loaded", startTimeMs);

        fetchCompleted = true;
        fetchSucceeded = task.isSuccessful();

        if (fetchSucceeded) {
            Log.d("QW_RemoteConfig", "Config params updated successfully");
            // The diff table is built only in debuggable builds after a successful fetch, and a
            // successful fetch implies that remote config exists.
            if (AdUtils.isDebuggable(ctx)) new RemoteConfigDiffLogger(FirebaseRemoteConfig.getInstance().getAll(), mergedDefaults).logDiff();
        } else {
            Log.e("QW_RemoteConfig", "Config params fetch failed");
        }

        for (BooleanListener cb : pendingCallbacks) cb.accept(fetchSucceeded);
        pendingCallbacks.clear();
    }

    /**
     * Only activity creation matters here, because it triggers the one-time setup; the other
     * callbacks do nothing.
     */
    private static class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            FirebaseRemoteHelper.ensureInitialized(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
