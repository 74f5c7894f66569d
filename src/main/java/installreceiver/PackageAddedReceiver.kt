/*
 * Reacts to package broadcasts by starting CheckInstallActivity with the name of the package that
 * arrived.
 */
package installreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.greenrobot.checkinstall.CheckInstallActivity

/** Opens the install check for a newly installed package (an update of an installed one is not checked). */
class PackageAddedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The name is the scheme-specific part of the package: data URI; for example,
        // package:com.example.app gives com.example.app.
        val packageName = intent.data?.schemeSpecificPart
        if (intent.action != Intent.ACTION_PACKAGE_ADDED || packageName.isNullOrEmpty() ||
            intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
        // A receiver's context is not an activity, so starting one from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(
            Intent(context, CheckInstallActivity::class.java)
                .putExtra("check_install_package_name", packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
