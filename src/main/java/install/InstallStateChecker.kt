/*
 * Probes the package with getPackageInfo; only NameNotFoundException counts as uninstalled, and
 * any other exception propagates.
 */
package install

import android.content.Context
import android.content.pm.PackageManager

object InstallStateChecker {
    /** True when [packageName] is not (or no longer) installed. */
    fun isUninstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        false
    } catch (e: PackageManager.NameNotFoundException) {
        true
    }
}
