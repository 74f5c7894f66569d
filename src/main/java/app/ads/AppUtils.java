/*
 * Static helper that reads the app's label from its ApplicationInfo through the package manager.
 */
package app.ads;

import android.content.Context;

public final class AppUtils {
    private AppUtils() {
    }

    /** The app's label, e.g. the folder name of saved images. */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
