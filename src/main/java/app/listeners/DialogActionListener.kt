/*
 * Handles confirmations for three dialog flows chosen by mode: jumping to a typed string position
 * in the translator, extracting a backup ZIP into a folder, and passing typed text to a
 * CommandLineHandler. first and second are untyped and cast per mode, so callers must pair each
 * mode with the matching objects; the secondary constructor fixes that pairing for commands. A
 * successful restore opens a dialog whose OK button is a ConfirmActionListener in MODE_RIAVVIA, so
 * the process restart comes only after extraction ends. isWithin keeps every extracted file inside
 * the restore folder.
 */
package app.listeners

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.ui.support.BackupInfo
import app.ui2.CommandLineHandler
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.translatortool.activity.ActivityTranslatorTraduci
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import utils.AppUtils

/**
 * Positive-button listener of several dialogs; [mode] selects the behaviour.
 *
 *   MODE_FILTRO_POSIZIONE: goes to the position typed in `first` (EditText)
 *     on `second` (ActivityTranslatorTraduci).
 *
 *   MODE_RIPRISTINO: extracts the ZIP read from `second` (InputStream) into the
 *     folder of `first` (BackupInfo) and shows a "restore successful" dialog.
 *
 *   Any other mode: passes the text of `first` (EditText) to `second` (CommandLineHandler).
 */
class DialogActionListener(val mode: Int, val first: Any?, val second: Any?) :
    DialogInterface.OnClickListener {

    /**
     * Only 0 and 1 are tested explicitly; every other mode value, including MODE_COMMAND, takes
     * the command branch.
     */
    companion object {
        const val MODE_FILTRO_POSIZIONE = 0
        const val MODE_RIPRISTINO       = 1
        const val MODE_COMMAND          = 2
    }

    /** Command dialog OK. */
    constructor(handler: CommandLineHandler, editText: EditText)
            : this(MODE_COMMAND, editText, handler)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {

            MODE_FILTRO_POSIZIONE -> {
                // first  = EditText
                // second = ActivityTranslatorTraduci
                val etPosizione = first as EditText
                val traduci = second as ActivityTranslatorTraduci

                try {
                    // The typed position is 1-based; non-numeric text and out-of-range numbers
                    // reach the same toast because the range check throws NumberFormatException.
                    // With 10 strings, "10" sets currentIndex 9, while "0" or "11" shows the
                    // toast.
                    val pos = etPosizione.text.toString().toInt()
                    if (pos <= 0 || pos > traduci.translationResources!!.size()) {
                        throw NumberFormatException()
                    }
                    traduci.currentIndex = pos - 1
                    traduci.showPosition(traduci.currentIndex)
                } catch (e: NumberFormatException) {
                    AppUtils.makeToast(traduci, traduci.getString(R.string.tr_posizione_non_valida), Toast.LENGTH_LONG).show()
                }
            }

            MODE_RIPRISTINO -> {
                // first  = BackupInfo (has .context and .folder)
                // second = InputStream
                val backupInfo  = first  as BackupInfo
                val inputStream = second as InputStream
                val folder      = backupInfo.folder
                val context     = backupInfo.context

                var zipIn: ZipInputStream? = null
                var out: OutputStream? = null
                var fileOut: FileOutputStream? = null
                try {
                    zipIn = ZipInputStream(inputStream)
                    var ze: ZipEntry?
                    while (zipIn.nextEntry.also { ze = it } != null) {
                        // Entries are matched on the normalized name; manifest.json and directory
                        // entries are skipped, since directories are created on demand.
                        var name = BackupInfo.normalizeEntryName(ze!!.name)
                        if (name.endsWith("manifest.json") || ze!!.isDirectory) continue

                        var parentDir: String? = null
                        // Splits the path at the last slash: "res/values/strings.xml" gives
                        // parentDir "res/values/" and name "strings.xml", written to
                        // folder/res/values/strings.xml.
                        if (name.contains("/")) {
                            val last = name.lastIndexOf("/")
                            parentDir = name.substring(0, last + 1)
                            name      = name.substring(last + 1)
                        }

                        var targetFolder = folder
                        if (parentDir != null) {
                            targetFolder = File(folder, parentDir)
                        }
                        val outFile = File(targetFolder, name)
                        // Entries resolving outside folder, such as "../x", are skipped before any
                        // directory or file is created.
                        if (!isWithin(folder, outFile)) continue
                        if (parentDir != null && !targetFolder.exists()) targetFolder.mkdirs()

                        // Each entry is copied in 1024-byte chunks; read returns -1 at the end of
                        // the current entry, not of the archive.
                        fileOut = FileOutputStream(outFile)
                        out = BufferedOutputStream(fileOut, 1024)
                        val buf = ByteArray(1024)
                        var count: Int
                        while (zipIn.read(buf, 0, 1024).also { count = it } != -1) {
                            out.write(buf, 0, count)
                        }
                        out.flush()
                        // Closing the buffered stream also closes fileOut, so each entry gets
                        // fresh streams; the finally block then closes them again quietly.
                        out.close()
                        zipIn.closeEntry()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show()
                    return
                } finally {
                    // Streams are closed quietly whatever the outcome
                    try { out?.close() } catch (_: Exception) {}
                    try { fileOut?.close() } catch (_: Exception) {}
                    try { zipIn?.close() } catch (_: Exception) {}
                }

                val builder = AlertDialog.Builder(context)
                builder.setMessage(R.string.ripristino_effettuato_con_successo)
                builder.setPositiveButton(
                    android.R.string.ok,
                    ConfirmActionListener(backupInfo, ConfirmActionListener.MODE_RIAVVIA)
                )
                builder.create().show()
            }

            else -> {
                // first  = EditText
                // second = CommandLineHandler
                val editText    = first  as EditText
                // The typed text is handed over unchanged.
                val fnCaptured  = second as CommandLineHandler
                fnCaptured.invoke(editText.text.toString())
            }
        }
    }

    /**
     * Walks up the canonical path of file until it equals base's canonical path or runs out of
     * parents; canonical resolution removes ".." and links, so folder/a/../../x resolves outside
     * and gives false, while base itself gives true.
     */
    private fun isWithin(base: File, file: File): Boolean {
        val baseDir = base.canonicalFile
        var current: File? = file.canonicalFile
        while (current != null) {
            if (current == baseDir) return true
            current = current.parentFile
        }
        return false
    }
}
