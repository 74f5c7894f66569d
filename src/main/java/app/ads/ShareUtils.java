/*
 * Builds ACTION_SEND intents and starts them from any Context, adding FLAG_ACTIVITY_NEW_TASK
 * because the caller need not be an activity. A file goes out as a content URI with a read grant.
 * The URI comes from the FileProvider whose authority is the package name plus AUTHORITY_SUFFIX. A
 * targeted share falls back to the chooser when the named package has no matching activity.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Share intents: a file through the app's FileProvider (to one app, or the system chooser when no
 * package is named or that app is missing) and the app's store link.
 */
public final class ShareUtils {
    public static final String AUTHORITY_SUFFIX = ".fileprovider";

    private ShareUtils() {
    }

    public static void shareFile(Context context, File file) {
        shareFile(context, file, null);
    }

    public static void shareFile(Context context, File file, String packageName) {
        // getUriForFile throws IllegalArgumentException when no provider has this authority or the
        // file lies outside the provider's configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, file);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName != null) {
            try {
                // The package is set on a copy, so the intent that later reaches the chooser still
                // names no app.
                context.startActivity(new Intent(intent).setPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } catch (ActivityNotFoundException ignored) {
                // the app is not installed: offer every app that takes the image
            }
        }
        // Reached when no package was named, or when startActivity found no matching activity in
        // it.
        startChooser(context, intent);
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        startChooser(context, intent);
    }

    private static void startChooser(Context context, Intent intent) {
        // A null title leaves the chooser with the system's default heading.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
