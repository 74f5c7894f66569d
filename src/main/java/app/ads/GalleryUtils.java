/*
 * Writes images into the shared DCIM folder under a caller-chosen subfolder and returns the Uri of
 * the new item. The bitmap path and the file-copy path both name the item from the current time,
 * then ask openOutput for a stream. On API 29 and up, openOutput inserts a MediaStore row with a
 * relative path. Below that, it writes a file directly into the public directory. Each save closes
 * its stream before returning.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves bitmaps and files to the device's public DCIM directory, via MediaStore on API 29+.
 */
public final class GalleryUtils {

    public static final GalleryUtils INSTANCE = new GalleryUtils();

    /**
     * One formatter is shared by all saves, so names have one-second resolution. Two saves in the
     * same second share a base name, which openOutput resolves below API 29.
     */
    private static final SimpleDateFormat fileNameFormat =
        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

    private GalleryUtils() {}

    /**
     * Default-argument bridge. When bit 4 of mask is set, relativeDir is replaced with
     * AppUtils.getAppName(context). marker is never read.
     */
    public static Uri saveBitmapDefault(GalleryUtils galleryUtils, Context context, Bitmap bitmap, String relativeDir, int mask, Object marker) {
        // The bit with value 4 marks relativeDir as omitted: mask 4 or 6 substitutes the app name,
        // while mask 2 keeps the argument.
        if ((mask & 4) != 0) {
            relativeDir = AppUtils.getAppName(context);
            Intrinsics.checkNotNullExpressionValue(relativeDir, "getAppName(...)");
        }
        return galleryUtils.saveBitmap(context, bitmap, relativeDir);
    }

    public final File getDcimDir(String relativeDir) {
        Intrinsics.checkNotNullParameter(relativeDir, "relativeDir");
        // Only builds the path DCIM/relativeDir; openOutput creates the directory later if it is
        // missing.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + File.separator + relativeDir);
        Intrinsics.checkNotNullExpressionValue(externalStoragePublicDirectory, "getExternalStoragePublicDirectory(...)");
        return externalStoragePublicDirectory;
    }

    /**
     * Default-argument bridge. When bit 4 of mask is set, relativeDir is replaced with
     * AppUtils.getAppName(context). marker is never read.
     */
    public static Uri saveFileDefault(GalleryUtils galleryUtils, Context context, File file, String relativeDir, int mask, Object marker) {
        if ((mask & 4) != 0) {
            relativeDir = AppUtils.getAppName(context);
            Intrinsics.checkNotNullExpressionValue(relativeDir, "getAppName(...)");
        }
        return galleryUtils.saveFile(context, file, relativeDir);
    }

    /**
     * Saves a bitmap as JPEG to DCIM/&lt;relativeDir&gt;.
     */
    public final Uri saveBitmap(Context context, Bitmap bitmap, String relativeDir) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(relativeDir, "relativeDir");

        String fileName = fileNameFormat.format(System.currentTimeMillis()) + ".jpg";
        Pair<OutputStream, Uri> openOutput = openOutput(context, fileName, "image/jpeg", relativeDir);
        OutputStream outputStream = openOutput.getFirst();
        Uri uri = openOutput.getSecond();
        // A null stream means no item could be opened; the uri is still returned and may be null.
        if (outputStream != null) {
            try {
                // JPEG quality 90 on a 0 to 100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            } catch (Throwable e) {
                CloseableKt.closeFinally(outputStream, e);
                // The original Throwable is rethrown after the stream is closed.
                throw e;
            }
            CloseableKt.closeFinally(outputStream, null);
        }
        return uri;
    }

    /**
     * Copies a file to DCIM/&lt;relativeDir&gt;.
     */
    public final Uri saveFile(Context context, File file, String relativeDir) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(relativeDir, "relativeDir");
        return saveFileToGallery(context, file, relativeDir, "image/*");
    }

    private Uri saveFileToGallery(Context context, File sourceFile, String relativeDir, String mimeType) {
        // This is the text after the last dot, or empty for a name with no dot. An empty or
        // unknown extension gives no MIME type, so the fallback stays.
        String fileExtension = FilesKt.getExtension(sourceFile);
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        if (mimeTypeFromExtension != null) {
            mimeType = mimeTypeFromExtension;
        }
        Intrinsics.checkNotNull(mimeType);

        // The source extension is kept, so a source named photo.png becomes the timestamp followed
        // by .png.
        String fileName = fileNameFormat.format(System.currentTimeMillis()) + "." + fileExtension;
        Pair<OutputStream, Uri> openOutput = openOutput(context, fileName, mimeType, relativeDir);
        OutputStream outputStream = openOutput.getFirst();
        Uri uri = openOutput.getSecond();

        if (outputStream != null) {
            try {
                try {
                    // A missing or unreadable source throws FileNotFoundException here. It passes
                    // through both closeFinally blocks and lands in the handler below.
                    FileInputStream inputStream = new FileInputStream(sourceFile);
                    try {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = inputStream.read(buffer);
                            // read returns -1 at end of stream, which ends the copy.
                            if (read <= 0) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(inputStream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(inputStream, null);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(outputStream, e);
                    throw e;
                }
                CloseableKt.closeFinally(outputStream, null);
            } catch (FileNotFoundException unused) {
                Log.e("GalleryUtils", "File not found!");
                // The gallery entry made for the copy is removed, so no empty item is left.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) context.getContentResolver().delete(uri, null, null);
                else new File(uri.getPath()).delete();
                return null;
            } catch (IOException e) {
                // Other I/O errors leave the partly written item in place and propagate unchecked
                // through sneakyThrow.
                throw sneakyThrow(e);
            }
        }
        return uri;
    }

    private Pair<OutputStream, Uri> openOutput(Context context, String fileName, String mimeType, String relativeDir) {
        OutputStream outputStream = null;
        Uri uri = null;
        try {
            // Q is API 29, the first level where MediaStore accepts the relative_path column.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                if (resolver != null) {
                    ContentValues contentValues = new ContentValues();
                    // These strings are the MediaStore column names for display name, MIME type
                    // and relative path. For example, relativeDir Screens gives the relative_path
                    // DCIM/Screens.
                    contentValues.put("_display_name", fileName);
                    contentValues.put("mime_type", mimeType);
                    contentValues.put("relative_path", Environment.DIRECTORY_DCIM + File.separator + relativeDir);
                    // The "video" prefix of mimeType picks the Video or the Images
                    // collection.
                    Uri mediaContentUri = mimeType.startsWith("video")
                        ? android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    uri = resolver.insert(mediaContentUri, contentValues);
                    // insert returns null when the row cannot be created, and then no stream is
                    // opened.
                    outputStream = uri != null ? resolver.openOutputStream(uri) : null;
                }
            } else {
                File dcimDir = getDcimDir(relativeDir);
                if (!dcimDir.exists()) {
                    // The mkdirs result is not checked. If the folder still does not exist,
                    // FileOutputStream throws, and the catch below returns a pair of nulls.
                    dcimDir.mkdirs();
                }
                // If stamp.jpg is taken, the loop below tries stamp_1.jpg, then stamp_2.jpg.
                // replaceFirst hits the extension dot because the timestamp itself contains no
                // dot.
                File file = new File(dcimDir, fileName);
                // A name already taken (a save in the same second) gets a counter, so no earlier
                // image is overwritten. From API 29 the media store does this itself.
                for (int n = 1; file.exists(); n++) file = new File(dcimDir, fileName.replaceFirst("\\.", "_" + n + "."));
                outputStream = new FileOutputStream(file);
                uri = Uri.fromFile(file);
            }
        } catch (FileNotFoundException unused) {
            // On API 29 and up, openOutputStream can throw after insert succeeded, so the pair may
            // carry a uri with a null stream.
            Log.e("GalleryUtils", "File not found!");
        }
        return new Pair<>(outputStream, uri);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
