package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.e_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.x_2;

/**
 * Forwards resume, pause and destroy events of every activity in the application to the listener.
 * It also keeps isInForeground in step with the lifecycle of l0_2.m().
 */
public class ForegroundTracker {
    /**
     * Starts true, so reads made before the first lifecycle event count as foreground.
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
        // Registers on the Application, not the activity, so callbacks come from all activities.
        // unregister must be called, or the callbacks keep this tracker reachable.
        activity.getApplication().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        l0_2.m().getLifecycle().a(this.processObserver);
    }

    public void unregister(Activity activity) {
        activity.getApplication().unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        l0_2.m().getLifecycle().d(this.processObserver);
    }

    /**
     * Field initializers run before the constructor body, so this field is set when the
     * constructor registers it.
     */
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
    private final f_2 processObserver = new f_2() {
        @Override
        public void b(x_2 x_2Var) {
            e_2.d(this, x_2Var);
        }

        @Override
        public void d(x_2 owner) {
            e_2.a(this, owner);
        }

        @Override
        public void f(x_2 x_2Var) {
            e_2.c(this, x_2Var);
        }

        @Override
        public void j(x_2 owner) {
            // Only j and u change the flag. The other events go to e_2.
            ForegroundTracker.this.isInForeground = false;
        }

        @Override
        public void t(x_2 x_2Var) {
            e_2.b(this, x_2Var);
        }

        @Override
        public void u(x_2 owner) {
            ForegroundTracker.this.isInForeground = true;
        }
    };
}
