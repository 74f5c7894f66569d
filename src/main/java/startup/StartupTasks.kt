package startup

import android.app.Activity
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.renmetia.toonapp.cartoonavatar.MyApplication

/**
 * The app's start-up work (also named StartupHelper). At process start it runs the library
 * initializer that the libraries' manifests register, the process lifecycle that ForegroundTracker
 * follows; when the home screen is created it logs the user's arrival there.
 */
object StartupTasks {

    fun run() {
        AppInitializer.getInstance(MyApplication.getInstance())
            .initializeComponent(ProcessLifecycleInitializer::class.java)
    }

    fun onActivityCreated(activity: Activity) {
        Firebase.analytics.logEvent("user_at_home", null)
    }
}
