/*
 * Exports a translation as an AsyncTask that runs through three phases. onPreExecute shows a
 * progress dialog. doInBackground prepares an empty output folder under the app's files directory
 * and saves the translation set. It then handles each listed file: if no per-file set is found, it
 * only counts the file's entries; otherwise it rewrites the file with its translations into the
 * folder. The counts are summed into a BackupOptions and a meta.txt credits file is written.
 * onPostExecute dismisses the dialog and shows the result, passing this task and the result to
 * BackupDialogClickListener when the user confirms.
 */
package app.backup

import android.content.Context
import android.content.pm.PackageManager
import android.os.AsyncTask
import androidx.appcompat.app.AlertDialog
import app.progress.ProgressDialog
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.translatortool.activity.ActivityTranslatorTraduci
import util.StringUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.floor

/**
 * The constructor receives an activity twice: currentActivity feeds the weak reference and the
 * package lookups, while the activity property keeps a separate reference that doInBackground
 * shadows with a local of the same name.
 */
class ExportTranslationTask(
    currentActivity: ActivityTranslatorTraduci,
    val folderName: String,
    val allFiles: Boolean,
    val translationSet: TranslationResources,
    val fileNames: ArrayList<String>,
    val sourceFolder: File,
    val activity: ActivityTranslatorTraduci
) : AsyncTask<Void, Void, BackupOptions?>() {
    /**
     * Every phase reads the activity through this reference and stops early when it is gone or
     * finishing.
     */
    val activityRef: WeakReference<ActivityTranslatorTraduci> =
        WeakReference(currentActivity)
    /**
     * Stays null when onPreExecute found no usable activity, so onPostExecute checks it before
     * dismissing.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Assigned in doInBackground before any file is written; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var outputFolder: File
    val packageName: String = currentActivity.packageName
    /**
     * Never null: it falls back to an empty string when the package is not found or has no
     * versionName.
     */
    val appVersion: String

    init {
        val packageManager = currentActivity.packageManager
        var version: String?
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            version = packageInfo.versionName
        }
        catch (e: PackageManager.NameNotFoundException) {
            version = ""
        }
        // versionName itself may be null even when the lookup succeeds.
        if (version == null) version = ""
        appVersion = version
    }

    /**
     * A file counts as new when its name starts with new_strings or new_arrays, or for every file
     * when allFiles is set; only new files add to the total key count.
     */
    fun isNewResourceFile(file: File): Boolean {
        return file.name.startsWith("new_strings") || file.name.startsWith("new_arrays") || allFiles
    }

    override fun doInBackground(vararg voids: Void?): BackupOptions? {
        val activity = activityRef.get()
        // Returning null makes onPostExecute skip every dialog.
        if (activity == null || activity.isFinishing) return null

        // Cartelle di output
        val techFolder = File(activity.filesDir, "TranslateTool")
        // mkdir creates one level only, so the three folders are created parent first; any failure
        // aborts the task with a RuntimeException.
        if (!techFolder.exists()) {
            val mkdir = techFolder.mkdir()
            if (!mkdir) {
                throw RuntimeException("Impossibile creare la cartella $techFolder")
            }
        }

        val sendFolder = File(techFolder, "SendFolder")
        if (!sendFolder.exists()) {
            val mkdir = sendFolder.mkdir()
            if (!mkdir) {
                throw RuntimeException("Impossibile creare la cartella $sendFolder")
            }
        }

        val outputFolder = File(sendFolder, folderName)
        this.outputFolder = outputFolder
        if (!outputFolder.exists()) {
            val mkdir = outputFolder.mkdir()
            if (!mkdir) {
                throw RuntimeException("Impossibile creare la cartella $outputFolder")
            }
        } else {
            // An existing export folder is emptied so no file from a previous export survives; a
            // file that cannot be deleted aborts the task.
            val oldFiles = outputFolder.listFiles()
            for (oldFile in oldFiles!!) {
                val delete = oldFile.delete()
                if (!delete) {
                    throw RuntimeException("Impossibile eliminare il file $oldFile")
                }
            }
        }

        // Salvataggio
        translationSet.save(activity, folderName)

        // Running sums over all files, later stored in BackupOptions and used for the percentage.
        var translatedCount = 0
        var missingCount = 0
        var totalCount = 0
        for (fileName in fileNames) {
            // The suffixed name both loads the per-file translation set and locates the source
            // file in sourceFolder.
            val xmlName = StringUtils.appendSuffix(fileName, ".xml.txt")
            // This local shadows the translationSet property; a null result means there is no
            // per-file set, so the file is only counted.
            val translationSet = TranslationResources.load(
                activity, folderName, xmlName
            )
            val originalFile = File(sourceFolder, xmlName)

            val opt: BackupOptions?
            if (translationSet == null) {
                opt = countEntries(originalFile)
            } else {
                opt = writeTranslation(translationSet, originalFile, outputFolder)
            }
            // One failing file aborts the whole export with null and no meta.txt; files already
            // written stay in the folder.
            if (opt == null) {
                return null
            } else {
                translatedCount += opt.translated
                missingCount += opt.missing
                totalCount += opt.total
            }
        }

        val options = BackupOptions(translatedCount, missingCount, totalCount)


        // Missing preferences are read as null, which the string templates below write literally
        // as "null".
        val prefs = activity.getSharedPreferences("TranslateTool", Context.MODE_PRIVATE)
        val translator = prefs.getString("nome_traduttore", null)
        val email = prefs.getString("mail_traduttore", null)
        val country = prefs.getString("paese_traduttore", null)
        val prefs2 = activity.getSharedPreferences("TranslateTool_" + folderName,
            Context.MODE_PRIVATE)
        // Defaults to 0, which formatDate turns into the epoch date.
        val startDate = prefs2.getLong("data_inizio_traduzione", 0)

        val txtDataInizio = formatDate(startDate)
        val txtDataFine = formatDate(System.currentTimeMillis())

        // Creazione file di crediti
        val creditFile = File(outputFolder, "meta.txt")
        try {
            creditFile.createNewFile()
            OutputStreamWriter(FileOutputStream(creditFile)).use {
                osw ->
                osw.write("Translator: $translator\r\n")
                osw.write("E-mail: $email\r\n")
                osw.write("Country: $country\r\n")
                osw.write("Package: $packageName\r\n")
                osw.write("App version: $appVersion\r\n")
                osw.write("Start date: $txtDataInizio\r\n")
                osw.write("End date: $txtDataFine\r\n")
                osw.write("\r\n")
                // The percentage is rounded down, e.g. total 40 and missing 7 give floor(3300 /
                // 40) = floor(82.5) = 82; with no counted keys it reports 100.
                val percentTranslated = if (totalCount == 0) {
                    100
                }
                else {
                    floor((totalCount - missingCount) * 100.0 / totalCount).toInt()
                }
                osw.write("Translated: $percentTranslated%\r\n")
                osw.write("Untranslated strings: ${missingCount}/${totalCount}\r\n")
                osw.flush()
            }
        }
        catch (e: Exception) {
            // A failure writing meta.txt is only logged; the counts are still returned.
            e.printStackTrace()
        }

        return options
    }

    /**
     * Counts source lines that hold a whole string element or an item element after trimming. A
     * new resource file returns (k, k, k), so all of its keys count as missing, e.g. 12 keys give
     * 12 translated, 12 missing, 12 total. Any other file returns (k, 0, 0) and leaves total and
     * missing untouched.
     */
    private fun countEntries(originalFile: File): BackupOptions? {
        try {
            var keysCount = 0
            BufferedReader(
                InputStreamReader(
                    FileInputStream(originalFile),
                    "UTF-8"
                )
            ).use { originalBufferedReader ->

                var originalLine: String?
                while (true) {
                    originalLine = originalBufferedReader.readLine() ?: break
                    // The trim drops every character up to and including space, control characters
                    // too.
                    originalLine = originalLine.trim { it <= ' ' }

                    // Conta le righe con una stringa o un elemento di array
                    if (originalLine.matches("<string name=\"(.+?)\".*?>(.*?)</string>(.*+)".toRegex()) ||
                        originalLine.matches("<item>(.*?)</item>".toRegex()))
                        keysCount++
                }
                return if (isNewResourceFile(originalFile)) BackupOptions(keysCount, keysCount, keysCount)
                else BackupOptions(keysCount, 0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception; the null aborts the export.
        return null
    }

    private fun writeTranslation(translationSet: TranslationResources,
                                 originalFile: File, outputFolder: File): BackupOptions? {
        var missingCount = 0
        var totalKeys = 0

        // The output keeps the per-file set's own name inside the emptied export folder.
        val txtFile = File(outputFolder, translationSet.xmlName as String)
        val isNewResourceFile = isNewResourceFile(originalFile)
        try {
            BufferedReader(
                InputStreamReader(
                    FileInputStream(originalFile),
                    "UTF-8"
                )
            ).use { originalBufferedReader ->
                val created = txtFile.createNewFile()
                // createNewFile returns false when the file already exists, for example when two
                // entries in fileNames give the same name, and that aborts the export.
                if (!created) {
                    return null
                }

                OutputStreamWriter(FileOutputStream(txtFile)).use { fos ->
                    val stringPattern =
                        Pattern.compile("<string name=\"(.+?)\".*?>(.*?)</string>(.*+)")
                    val arrayPattern =
                        Pattern.compile("<string-array name=\"(.+?)\".*?>")

                    var string: String?
                    var insideArray = false
                    while (true) {
                        val line = originalBufferedReader.readLine() ?: break
                        string = line.trim { it <= ' ' }

                        val matcherString = stringPattern.matcher(string)
                        val matcherArray = arrayPattern.matcher(string)

                        // A closing tag met outside an array is copied like any other line by the
                        // last branch.
                        if (insideArray && string.contains("</string-array>")) {
                            insideArray = false
                        }
                        else if (matcherString.find()) {
                            // Keys of existing resource files are not added to the total, but
                            // their untranslated keys still add to missing.
                            if (isNewResourceFile) totalKeys++
                            val name = matcherString.group(1)!!
                            val item = translationSet.stringMap()[name]
                            // A key absent from the map is neither written nor counted; a key
                            // present without a translation is left out of the output and counted
                            // as missing.
                            if (item != null) {
                                val value = item.translation
                                if (value != null) {
                                    fos.write("    <string name=\"$name\">$value</string>\r\n")
                                }
                                else {
                                    missingCount++
                                }
                            }
                        }
                        else if (matcherArray.find()) {
                            val name = matcherArray.group(1)!!
                            // The !! assumes every array in the source exists in arrayMap; a
                            // missing one throws and the catch below returns null.
                            val values = translationSet.arrayMap()[name]!!
                            // If any item is translated, the whole array is written and
                            // untranslated items fall back to their original value. For example, 3
                            // items with 1 translated write 3 items and add 2 to missing. With no
                            // translated items the array is omitted and all its items count as
                            // missing.
                            val translated = values.any { it.translation != null }
                            if (isNewResourceFile) totalKeys += values.size
                            if (translated) {
                                fos.write("    <string-array name=\"$name\">\r\n")
                                for (item in values) {
                                    val v = item.translation
                                    val valueToWrite: String
                                    if (v != null) {
                                        valueToWrite = "        <item>$v</item>\r\n"
                                    }
                                    else {
                                        valueToWrite = "        <item>${item.value}</item>\r\n"
                                        missingCount++
                                    }
                                    fos.write(valueToWrite)
                                }
                                fos.write("    </string-array>\r\n")
                            }
                            else {
                                missingCount += values.size
                            }
                            insideArray = true
                            continue
                        }
                        else if (!string.matches("<item>(.*?)</item>".toRegex())) {
                            fos.write(line)
                            fos.write("\r\n")
                        }
                    }
                    fos.flush()
                    // The translated figure is the number of items in the per-file set, not the
                    // number of items that actually carry a translation.
                    return BackupOptions(translationSet.items.size,
                        missingCount, totalKeys)
                }
            }
        } catch (e: Exception) {
            // Covers I/O errors and failed !! lookups alike; the null aborts the export.
            e.printStackTrace()
            return null
        }

    }

    override fun onPostExecute(result: BackupOptions?) {
        // La traduzione è stata convertita in formato XML e salvata, ora si può inviare
        try {
            // dismiss can throw IllegalArgumentException when the dialog's window is no longer
            // attached, so that case is ignored.
            if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
        }
        catch (ignored: IllegalArgumentException) {
        }

        // A null result from doInBackground shows nothing.
        if (result != null) {
            // Visualizzazione esito dell'esportazione
            val missingKeys = result.missing
            val activity = activityRef.get()
            if (activity == null || activity.isFinishing) return
            var builder: AlertDialog.Builder

            // Same rounded-down formula as in meta.txt, so both show the same percentage.
            val percentTranslated = if (result.total == 0) {
                100
            }
            else {
                floor((result.total - result.missing) * 100.0 / result.total).toInt()
            }
            // Below 30 percent only a warning with a plain OK is shown and no listener is
            // attached, e.g. total 50 and missing 36 give 28.
            if (percentTranslated < 30) {
                builder = AlertDialog.Builder(activity)
                builder.setTitle(R.string.tr_attenzione)
                builder.setMessage(R.string.tr_traduzione_inferiore_a_percentuale)
                builder.setPositiveButton(android.R.string.ok, null)
                builder.create().show()
                return
            }

            val dialogMsg: String
            val title: String
            if (missingKeys == -1) {         // Errore
                title = activity.getString(R.string.tr_translator_tool)
                dialogMsg = "Error..."
            }
            else if (missingKeys == 0) {     // Senza errori
                dialogMsg = activity.getString(R.string.tr_inviare_traduzione)
                title = activity.getString(R.string.tr_translator_tool)
            }
            else {                           // Traduzione incompleta
                // The missing count is passed as a string to the localized message template.
                dialogMsg = String.format(
                    activity.getString(R.string.tr_traduzione_incompleta_msg),
                    missingKeys.toString()
                )
                title = activity.getString(R.string.tr_attenzione)
            }

            builder = AlertDialog.Builder(activity)
            builder.setTitle(title)
            builder.setMessage(dialogMsg)
            // OK hands this task and the result to the listener; Cancel only closes the dialog.
            builder.setPositiveButton(android.R.string.ok, BackupDialogClickListener(this, result))
            builder.setNegativeButton(android.R.string.cancel, null)
            builder.create().show()
        }
    }

    /**
     * Runs on the UI thread before doInBackground and skips the dialog if the activity is gone.
     */
    override fun onPreExecute() {
        val activity = activityRef.get()
        if (activity == null || activity.isFinishing) return
        val message = activity.getString(R.string.tr_caricamento)
        val pd = ProgressDialog(activity)
        pd.setTitle(null)
        pd.setMessage(message)
        pd.isIndeterminate = false
        pd.setCancelable(true)
        pd.setOnCancelListener(null)
        pd.show()
        progressDialog = pd
        // This second call leaves the dialog not cancelable, overriding the earlier true.
        progressDialog!!.setCancelable(false)
    }

    companion object {
        @JvmStatic
        fun formatDate(time: Long): String {
            val dataInizio = Calendar.getInstance()
            dataInizio.timeInMillis = time

            val df = DateFormat.getDateInstance(DateFormat.FULL, Locale.ENGLISH)

            return try {
                df.format(dataInizio.time)
            } catch (e: Exception) {
                e.printStackTrace()
                "Invalid date"
            }
        }
    }
}
