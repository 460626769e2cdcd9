/*
 * Carries what a restore needs; the one-argument constructor picks the app's own data directory.
 */
package app.ui.support

import android.content.Context
import java.io.File

/**
 * Where a settings backup is restored: the app's data [folder] (it holds shared_prefs/ and
 * databases/), and the [context] that shows the outcome and restarts the app.
 */
class BackupInfo(val context: Context, val folder: File) {

    /**
     * dataDir is the folder that holds shared_prefs/ and databases/, the folders BackupCallback
     * writes.
     */
    constructor(context: Context) : this(context, File(context.applicationInfo.dataDir))

    /**
     * For example, "\shared_prefs\a.xml" gives "shared_prefs/a.xml".
     */
    companion object {
        /**
         * The entry name of a backup zip as a path relative to the data folder: Windows
         * separators become "/" and leading slashes are dropped.
         */
        @JvmStatic
        fun normalizeEntryName(name: String): String = name.replace('\\', '/').trimStart('/')
    }
}
