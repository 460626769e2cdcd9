/*
 * Lists the translation file names in a folder for the translator tool.
 */
package helpers

import java.io.File

/** File helpers of the translator tool. */
object AndroidUtils {
    /**
     * The translation files of an unpacked language folder, by name without ".xml.txt" ("strings",
     * "arrays", ...), sorted; empty when the folder is missing.
     */
    @JvmStatic
    fun listLanguages(folder: File?): ArrayList<String> {
        // A null folder, or a null result from listFiles for a non-directory or a read error, ends
        // in an empty list. A file named "strings.xml.txt" becomes "strings".
        val names = folder?.listFiles()
            ?.filter { it.isFile && it.name.endsWith(".xml.txt") }
            ?.map { it.name.removeSuffix(".xml.txt") }
            ?.sorted()
            ?: emptyList()
        return ArrayList(names)
    }
}
