/*
 * Picks the last file of DownloadStorage's name-sorted listing as the newest result.
 */
package storage

import android.content.Context
import java.io.File

object ImageFileHelper {
    /** The newest result image, or null when there is none. */
    fun lastFile(context: Context): File? = DownloadStorage.listFiles(context)?.lastOrNull()
}
