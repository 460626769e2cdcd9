/*
 * Each picker gets its own instance, told apart by mode. Restore only opens the stream and asks
 * for confirmation: on OK, DialogActionListener takes the stream, and Cancel closes it. Save
 * writes the whole zip inside this callback and reports the outcome in a toast.
 */
package app.ui2

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import app.listeners.DialogActionListener
import app.ui.support.BackupInfo
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni
import org.json.JSONObject
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Result of the settings backup pickers. Mode 0 (a backup picked for restoring) asks for
 * confirmation, then [DialogActionListener] unpacks the zip over the app's data folder. Mode 1
 * (where to save a backup) writes the zip: a manifest.json, then every file of the data folder's
 * shared_prefs/ (the settings) and databases/ (the custom data).
 */
class BackupCallback(private val activity: ActivityImpostazioni, private val mode: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A cancelled picker returns silently.
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.data
        if (uri == null) {
            Toast.makeText(activity, R.string.errore_salvataggio_file, Toast.LENGTH_LONG).show()
            return
        }
        when (mode) {
            0 -> {
                // The stream is opened before asking, so an unreadable pick is reported at once. A
                // thrown exception and a null stream both lead to the restore-error toast.
                val input = try {
                    activity.contentResolver.openInputStream(uri)
                } catch (e: Exception) {
                    null
                }
                if (input == null) {
                    Toast.makeText(activity, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show()
                    return
                }
                // On OK the stream goes to DialogActionListener together with BackupInfo's default
                // data folder.
                AlertDialog.Builder(activity)
                    .setTitle(R.string.ripristina_backup_impostazioni)
                    .setMessage(R.string.ripristina_backup_messaggio)
                    .setPositiveButton(
                        android.R.string.ok,
                        DialogActionListener(DialogActionListener.MODE_RIPRISTINO, BackupInfo(activity), input)
                    )
                    .setNegativeButton(android.R.string.cancel) { _, _ -> input.close() }
                    .create()
                    .show()
            }
            else -> {
                try {
                    // A null stream is turned into an IOException, so it reaches the same catch
                    // and error toast as any write failure.
                    val output = activity.contentResolver.openOutputStream(uri)
                        ?: throw java.io.IOException("No output stream for $uri")
                    // use closes the zip and the stream under it, also when writing throws. The
                    // success toast follows only a completed write.
                    ZipOutputStream(output).use { zip -> writeBackup(zip, BackupInfo(activity).folder) }
                    Toast.makeText(activity, R.string.backup_effettuato_con_successo, Toast.LENGTH_LONG).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(activity, R.string.errore_salvataggio_file, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun writeBackup(zip: ZipOutputStream, dataFolder: File) {
        val manifest = JSONObject()
            .put("package", activity.packageName)
            .put("date", System.currentTimeMillis())
        // The manifest is always the first entry and holds the package name and the backup time in
        // milliseconds.
        zip.putNextEntry(ZipEntry("manifest.json"))
        zip.write(manifest.toString().toByteArray(Charsets.UTF_8))
        zip.closeEntry()
        // Entry names are relative to the data folder ("shared_prefs/name"), the form
        // BackupInfo.normalizeEntryName gives on restore.
        for (folderName in arrayOf("shared_prefs", "databases")) {
            val folder = File(dataFolder, folderName)
            // listFiles gives null for a missing folder, which is then skipped. Only plain files
            // are copied; subfolders are left out.
            folder.listFiles()?.filter { it.isFile }?.forEach { file ->
                zip.putNextEntry(ZipEntry("$folderName/${file.name}"))
                // use closes only the file, and the zip stays open for the next entry.
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }
}
