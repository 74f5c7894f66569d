/*
 * Loads an image from a content or file Uri and returns it turned upright using its EXIF
 * orientation tag. loadCorrectedBitmap decodes the image through MediaStore, asks getExifRotation
 * for the raw orientation code, turns that code into a rotation angle and mirror flags, and hands
 * them to rotateAndFlip. rotateAndFlip draws the image into a new bitmap and frees the source once
 * it has been replaced.
 */
package app.ads;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public abstract class BitmapUtils {
    /**
     * Returns null for a null resolver or Uri, for a failed decode, and when memory runs out while
     * decoding or transforming. An IOException from the decode is passed on to the caller.
     */
    public static Bitmap loadCorrectedBitmap(ContentResolver contentResolver, Uri uri) throws IOException {
        if (contentResolver == null || uri == null) return null;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
            if (bitmap == null) return null;
            // Despite its name, getExifRotation returns an ExifInterface orientation code, not
            // degrees, so the switch below turns it into an angle.
            int rotation = getExifRotation(contentResolver, uri);
            boolean flipX = false, flipY = false;
            // Map the EXIF orientation to a rotation and mirroring
            switch (rotation) {
                // The flip, transpose and transverse cases are the mirrored EXIF orientations.
                // Normal and unknown values need no change.
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    rotation = 0;
                    flipX = true;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    flipY = true;
                    rotation = 0;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    rotation = 90;
                    flipX = true;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    rotation = -90;
                    flipX = true;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = -90;
                    break;
                default:
                    rotation = 0;
                    break;
            }
            // For example, ORIENTATION_ROTATE_90 gives 90 degrees with no flip, so a 4000x3000
            // bitmap comes back as 3000x4000.
            return rotateAndFlip(bitmap, rotation, flipX, flipY);
        } catch (OutOfMemoryError e) {
            Log.e("QW_BitmapUtils", "getBitmapFromContentUri failed.", e);
            return null;
        }
    }

    /**
     * Returns ExifInterface.ORIENTATION_NORMAL when the tag is absent. It returns 0 for other Uri
     * schemes, for a stream that can't be opened, and when reading fails with an IOException.
     * Other throwables are passed on after the stream is closed.
     */
    public static int getExifRotation(ContentResolver contentResolver, Uri uri) {
        // Only content and file Uris are opened, because only these are read through
        // ContentResolver.openInputStream here.
        if (!"content".equals(uri.getScheme()) && !"file".equals(uri.getScheme())) {
            return 0;
        }
        try {
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null) {
                return 0;
            }
            try {
                ExifInterface exifInterface = new ExifInterface(inputStream);
                // A missing tag defaults to the upright orientation.
                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                inputStream.close();
                return orientation;
            } catch (Throwable th) {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                // The stream is closed before the error is rethrown. A failure while closing is
                // attached as suppressed, so the first error is kept.
                throw th;
            }
        } catch (IOException e) {
            Log.e("QW_BitmapUtils", "failed to open file to read rotation meta data: " + uri, e);
            return 0;
        }
    }

    /**
     * The bitmap passed in must not be used after this call if a new bitmap is returned, because
     * it is recycled.
     */
    private static Bitmap rotateAndFlip(Bitmap bitmap, int rotateDegrees, boolean flipX, boolean flipY) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegrees);
        // Mirroring comes after the rotation, so for TRANSPOSE the image is turned 90 degrees and
        // then flipped along the x axis.
        matrix.postScale(flipX ? -1 : 1, flipY ? -1 : 1);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // With no rotation and no flip, createBitmap can hand back the same object, and recycling
        // it then would free the bitmap that is returned.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
