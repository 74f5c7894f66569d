/*
 * run passes the application instance from MyApplication.getInstance to FirebaseApp.initializeApp.
 * onActivityCreated ignores its activity argument and logs user_at_home through Firebase Analytics
 * on every call, so the caller decides when that event fires.
 */
package startup

import android.app.Activity
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.analytics
import com.renmetia.toonapp.cartoonavatar.MyApplication

/**
 * The app's start-up work. At process start it makes sure the default
 * FirebaseApp exists (its init provider starts it first where providers run, and this returns it);
 * when the home screen is created it logs the user's arrival there.
 */
object StartupTasks {

    fun run() {
        FirebaseApp.initializeApp(MyApplication.getInstance())
    }

    fun onActivityCreated(activity: Activity) {
        Firebase.analytics.logEvent("user_at_home", null)
    }
}
