/*
 * Locates the app-private downloads folder and creates it on every lookup. It can empty that
 * folder and list its plain files sorted by name.
 */
package storage

import android.content.Context
import java.io.File

/** The folder the result archive of the last effect run is unpacked into. */
object DownloadStorage {
    fun directory(context: Context): File = File(context.filesDir, "downloads").apply { mkdirs() }

    fun clear(directory: File) {
        // Deletes the folder's contents but keeps the folder. When listFiles returns null, for
        // example for a missing folder, nothing happens.
        directory.listFiles()?.forEach { it.deleteRecursively() }
    }

    // Unpacked names start with the unpacking time, so name order is the order they came in.
    fun listFiles(context: Context): List<File>? =
        directory(context).listFiles()?.filter { it.isFile }?.sortedBy { it.name }
}
