/*
 * Unpacks zip archives into a folder and fills spinners with plain texts, using the platform's
 * item layouts.
 */
package utils

import android.widget.ArrayAdapter
import android.widget.Spinner
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/** File and spinner helpers of the translator tool. */
object Utils {
    /**
     * Unpacks the zip at [zipPath] into the folder [destPath] (created when missing). Entries whose
     * path would leave the folder are refused.
     */
    @JvmStatic
    fun unzip(zipPath: String, destPath: String) {
        val destination = File(destPath)
        if (!destination.exists() && !destination.mkdirs()) throw IOException("Can not create folder $destination")
        // Canonical paths resolve "..", so each entry's real location can be compared with the
        // folder's.
        val root = destination.canonicalFile
        // use closes the stream even when an entry is refused partway through; files already
        // written stay in place.
        ZipInputStream(File(zipPath).inputStream().buffered()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val target = File(destination, entry.name).canonicalFile
                // The separator makes the prefix test exact: with root /out, an entry that
                // resolves to /output/x, or to /out itself, is refused.
                if (!target.path.startsWith(root.path + File.separator)) throw IOException("Bad zip entry ${entry.name}")
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    // copyTo stops at the end of the current entry, because the zip stream reports
                    // end of data there.
                    target.outputStream().use { zip.copyTo(it) }
                }
                zip.closeEntry()
            }
        }
    }

    /** Shows [items] in [spinner] (an empty list empties it). */
    @JvmStatic
    fun fillSpinner(spinner: Spinner, items: List<String>) {
        val adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }
}
