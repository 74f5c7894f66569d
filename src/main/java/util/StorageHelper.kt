/*
 * Gives the result screen its file locations. Thumbnails come from DownloadStorage's sorted
 * listing, while the uploaded original and the share copy use fixed names in the cache folder.
 */
package util

import android.content.Context
import storage.DownloadStorage
import java.io.File

/** Files of the result screen for a run with several results. */
object StorageHelper {
    fun getThumbnails(context: Context): List<File>? = DownloadStorage.listFiles(context)

    /** The photo that was uploaded for the run (the effect screen keeps it in the cache). */
    fun getOriginalFile(context: Context): File = File(context.cacheDir, "cartoonifier_upload_tmp.jpg")

    /**
     * Returns a path only, and the file need not exist yet.
     */
    fun getShareFile(context: Context): File = File(context.cacheDir, "share_image.jpg")
}
