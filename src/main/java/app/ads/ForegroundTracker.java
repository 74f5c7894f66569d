/*
 * Relays per-activity resume, pause and destroy events from the whole application to one listener,
 * and tracks whether the process is in the foreground. The constructor registers an
 * application-wide ActivityLifecycleCallbacks and a process-lifecycle observer. unregister removes
 * those same two objects, so each tracker keeps receiving events until it is unregistered. The
 * foreground flag is written only by the process observer's start and stop callbacks.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Forwards resume, pause and destroy events of every activity in the application to the listener.
 * It also keeps isInForeground in step with the lifecycle of ProcessLifecycleOwner.get().
 */
public class ForegroundTracker {
    /**
     * Starts true before any process event arrives. If the observer is added while the process is
     * already started, the lifecycle replays onStart, which sets it true again.
     */
    public boolean isInForeground = true;

    private final ActivityListener listener;

    public interface ActivityListener {
        void onDestroyed(Activity activity);

        void onResumed(Activity activity);

        void onPaused(Activity activity);
    }

    public ForegroundTracker(Activity activity, ActivityListener listener) {
        this.listener = listener;
        // The two callback fields are declared below, but Java runs field initializers before the
        // constructor body, so both are already set here.
        activity.getApplication().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.processObserver);
    }

    public void unregister(Activity activity) {
        // Removal is by identity, so it only affects the objects registered in the constructor.
        // The activity only supplies the Application.
        activity.getApplication().unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.processObserver);
    }

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStarted(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStopped(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityResumed(Activity activity) {
            // Every activity of the application reaches the listener, not only the one passed to
            // the constructor.
            listener.onResumed(activity);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityPaused(Activity activity) {
            listener.onPaused(activity);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityDestroyed(Activity activity) {
            listener.onDestroyed(activity);
        }
    };
    private final DefaultLifecycleObserver processObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
        }

        @Override
        public void onCreate(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onCreate(owner);
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onPause(owner);
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            // Only stop and start change the flag. The other events keep their defaults.
            ForegroundTracker.this.isInForeground = false;
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            ForegroundTracker.this.isInForeground = true;
        }
    };
}
