/*
 * Downloads one or two translation zip archives on a background thread and unpacks each into a
 * folder under the app's files directory. When the downloads finish, it wires the unpacked
 * languages into the translator activity. The constructor fixes the folder paths, and onPreExecute
 * shows a progress dialog. doInBackground runs downloadZip for the base zip and then the optional
 * extra zip, recording the outcome in englishScaricato, extraScaricato and error. onPostExecute
 * reads those three fields and either fills the language spinner or empties it and shows an error.
 * A zip is skipped when the length the server reports equals the length stored in
 * SharedPreferences and the parcel folder is not empty, unless forceDownload is set.
 */
package app.backup

import android.content.Context
import android.content.SharedPreferences
import android.os.AsyncTask
import android.util.Log
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.Toast
import dialogs.DialogUtils
import helpers.AndroidUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.translatortool.activity.ActivityTranslatorTraduci
import app.progress.ProgressDialog
import toasts.ToastUtils
import utils.Utils
import views.ViewUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList

/**
 * When nullItemValue is null, only the base zip is handled: cartellaExtra stays null and the
 * second downloadZip call returns false at once.
 */
class TranslationDownloadTask(
    activity: ActivityTranslatorTraduci,
    originalActivity: ActivityTranslatorTraduci?,
    nomeParcel: String,
    inizialeNomeZip: String,
    nullItemValue: String?
) : AsyncTask<Void, Any, Void?>() {
    /**
     * The weak reference serves the progress dialog and the string lookups made during the
     * download; a finished or collected activity just skips the dialog work.
     */
    val activityRef: WeakReference<ActivityTranslatorTraduci?>
    /**
     * This is the nullable originalActivity rather than the constructor's activity; onPostExecute
     * returns without touching the UI when it is null.
     */
    val activity: ActivityTranslatorTraduci?
    val prefs: SharedPreferences
    val inizialeNomeZip: String
    val nomeExtraZip: String?
    var cartellaDownloads: File? = null
    var cartellaEnglish: File? = null
    var cartellaExtra: File? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Never set to true inside this class; when true, downloadZip skips the length comparison and
     * always downloads.
     */
    var forceDownload = false
    /**
     * True only when downloadZip fetched and unzipped the archive; false when it was skipped or
     * had no name.
     */
    var englishScaricato = false
    var extraScaricato = false
    /**
     * A non-null value after doInBackground sends onPostExecute down the failure branch.
     */
    var error: String? = null

    /**
     * inizialeNomeZip and nomeExtraZip must be assigned before createFolder runs, because
     * createFolder derives the language folder names from them.
     */
    init {
        activityRef = WeakReference(activity)
        this.activity = originalActivity
        prefs = activity.getSharedPreferences("TranslateTool_$nomeParcel", Context.MODE_PRIVATE)
        this.inizialeNomeZip = inizialeNomeZip
        nomeExtraZip = nullItemValue
        createFolder(activity, nomeParcel)
    }

    /**
     * Only TranslateTool and Downloads are created here; the parcel folder is made later by
     * downloadZip, and the language folders by the unzip. A failed mkdir throws from the
     * constructor.
     */
    private fun createFolder(context: Context, nomeParcel: String) {
        val cartellaBase = File(context.filesDir, "TranslateTool")
        if (!cartellaBase.exists() && !cartellaBase.mkdir()) throw RuntimeException("Impossibile creare la cartella $cartellaBase")
        cartellaDownloads = File(cartellaBase, "Downloads")
        if (!(cartellaDownloads as File).exists() && !(cartellaDownloads as File).mkdir()) throw RuntimeException(
            "Impossibile creare la cartella " + (cartellaDownloads as File).toString()
        )
        cartellaDownloads = File(cartellaDownloads, nomeParcel)
        cartellaEnglish =
            File((cartellaDownloads as File?) as File?, inizialeNomeZip.replace(".zip", ""))
        if (nomeExtraZip != null) {
            cartellaExtra =
                File((cartellaDownloads as File?) as File?, nomeExtraZip.replace(".zip", ""))
        }
    }

    /**
     * The progress arguments are (file name, total bytes, bytes read so far), matching the
     * publishProgress call in downloadZip.
     */
    override fun onProgressUpdate(vararg progress: Any) {
        super.onProgressUpdate(*progress)
        val s = progress[0] as String
        if (activityRef.get() != null && !activityRef.get()!!.isFinishing) {
            progressDialog!!.setMessage(activityRef.get()!!.getString(R.string.tr_download_traduzioni) + "\n" + s)
        }
        progressDialog?.setIndeterminate(false)
        progressDialog?.setMax(progress[1] as Int)
        progressDialog?.setProgress(progress[2] as Int)
    }

    /**
     * If the activity is gone, no dialog is created, progressDialog stays null and the later safe
     * calls do nothing.
     */
    override fun onPreExecute() {
        if (activityRef.get() != null && !activityRef.get()!!
                .isFinishing
        ) {
            progressDialog = ProgressDialog(activityRef.get()!!)
            progressDialog!!.setTitle(R.string.tr_translator_tool)
            progressDialog!!.setMessage(activityRef.get()!!.getString(R.string.tr_download_traduzioni))
            progressDialog!!.setIndeterminate(true)
            progressDialog!!.setProgressStyle(1)
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
        }
    }

    /**
     * Returns false when there is no zip name or the download is skipped, and true after
     * downloading and unzipping. Every failure, including cancellation and a non-200 response,
     * reaches the caller as an InvalidDataException that carries the original message.
     */
    @Throws(InvalidDataException::class)
    fun downloadZip(cartellaDestinazione: File?, nomeZip: String?): Boolean {
        val cartellaParcel = cartellaDownloads!!
        if (nomeZip == null) return false
        var urlConnection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            // The zip name is appended directly to the folder string resource, so that string has
            // to supply its own trailing separator.
            val url = URL(activityRef.get()!!.getString(R.string.tr_translate_folder) + nomeZip)
            urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.connect()

            // Controllo la risposta
            if (urlConnection.responseCode != HttpURLConnection.HTTP_OK) throw InvalidDataException(
                "Server returned HTTP ${urlConnection.responseCode} ${urlConnection.responseMessage}"
            )
            // contentLength is -1 when the server sends no length. In that case the skip check and
            // the stored length are both bypassed, so the zip is downloaded every time.
            val fileLength = urlConnection.contentLength

            // Creo la cartella per il file se non esiste
            if (!cartellaParcel.exists() && !cartellaParcel.mkdir())
                throw InvalidDataException("Can not create folder $cartellaParcel")

            // Controllo se il file è già stato  scaricato controllando se viene restituita la stessa lunghezza
            if (!forceDownload && fileLength != -1 && prefs.getInt(
                    "${nomeZip}_length",
                    0
                ) == fileLength
            ) {
                // Any file in the parcel folder counts, including the other zip or its unpacked
                // folder, not only this zip.
                val fileAttuali = cartellaParcel.listFiles()
                val numeroFile = fileAttuali!!.size
                if (numeroFile > 0) {
                    urlConnection.disconnect()
                    return false
                }
            }

            // Scarico il file
            inputStream = urlConnection.inputStream
            val dest = File(cartellaParcel, nomeZip)
            outputStream = FileOutputStream(dest)
            val data = ByteArray(512) // Array usato per la lettura
            var total = 0
            var count: Int // Conterrà i bytes letti
            while (inputStream.read(data).also { count = it } != -1) {
                // politica non standard di cancel = se viene cancellata, si considera errore
                if (this.isCancelled()) {
                    inputStream.close()
                    throw InvalidDataException("Download aborted")
                }
                // total counts bytes, and the dialog's maximum and progress are set in bytes. When
                // the length is unknown, nothing is published and the dialog stays indeterminate.
                total += count
                // Aggiorna lo status
                if (fileLength > 0) {
                    val percentuale = total * 100 / fileLength
                    publishProgress(dest.name, fileLength, total)
                }
                outputStream.write(data, 0, count)
            }
            // Unpacks into the language folder; the downloaded zip itself stays in the parcel
            // folder.
            Utils.unzip("$dest", "$cartellaDestinazione")
            // The length is saved only after a successful unzip, so a failed attempt is not
            // treated as already downloaded next time.
            if (fileLength != -1) {
                val editor = prefs.edit()
                editor.putInt("${nomeZip}_length", fileLength)
                editor.apply()
            }
        } catch (e: Exception) {
            throw InvalidDataException(e.message)
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (ignored: IOException) {
                }
            }
            // Runs on every path, including the early return and the exceptions, so the streams
            // and the connection are always released.
            urlConnection?.disconnect()
        }
        return true
    }

    override fun doInBackground(vararg params: Void?): Void? {
        // Marks an error when the activity is gone, but the downloads still run and a later
        // exception message overwrites this value.
        if (activityRef.get() == null || activityRef.get()!!.isFinishing) error = "Error"
        try {
            // The base zip goes first; if it throws, the extra zip is not attempted.
            englishScaricato = downloadZip(cartellaEnglish, inizialeNomeZip)
            extraScaricato = downloadZip(cartellaExtra, nomeExtraZip)
        } catch (e: InvalidDataException) {
            error = e.message
        }
        return null
    }

    /**
     * Dismissing can throw IllegalArgumentException when the dialog's window is no longer
     * attached; that is swallowed so the UI update below still runs.
     */
    override fun onPostExecute(aVoid: Void?) {
        try {
            if (progressDialog != null && progressDialog!!.isShowing()) progressDialog!!.dismiss()
        } catch (ignored: IllegalArgumentException) {
        }
        if (activity == null) return
        if (error == null) {
            val englishEffettivamemtneScaricato = englishScaricato
            val extraScaricatoFinal = extraScaricato
            activity.baseFolder = cartellaEnglish!!
            activity.savedFolder = cartellaExtra
            activity.isDownloading = false
            // Only a real download shows the toast, clears waitingForUpdate and stores the current
            // time with the flag in the activity's preferences.
            if (englishEffettivamemtneScaricato || extraScaricatoFinal) {
                val toast = ToastUtils.makeText(
                    activity,
                    activity.getString(R.string.tr_aggiornamento_file_compleatato),
                    Toast.LENGTH_LONG
                )
                toast.show()
                activity.waitingForUpdate = false
                // update della data e del booleano
                val editor = activity.translatorPrefs.edit()
                editor.putLong("data_inizio_traduzione", System.currentTimeMillis())
                editor.putBoolean("attesa_aggiornamento", activity.waitingForUpdate)
                editor.apply()
            }
            // Messaggio di attenzione
            if (activity.waitingForUpdate) {
                val titolo = activity.getString(R.string.tr_in_attesa_titolo)
                val messaggio =
                    """
     ${activity.getString(R.string.tr_in_attesa_msg)}
     ${activity.getString(R.string.tr_attendi_qualche_giorno)}
     """.trimIndent()
                ViewUtils.showAlertDialog(activity, titolo, messaggio)
            }
            // Languages come from the extra folder whenever the activity has an extraLanguage,
            // otherwise from the base folder.
            val focusedFolder =
                if (activity.extraLanguage != null) cartellaExtra else cartellaEnglish
            val languages = AndroidUtils.listLanguages(focusedFolder)
            activity.languages = languages

            val b = activity.binding

            // Aggiorno lo spinner
            Utils.fillSpinner(b.spinner as Spinner, languages)

            // Listener
            (b.spinner as Spinner).onItemSelectedListener = activity.spinnerListener
            (b.previousButton as ImageButton).setOnClickListener(activity.previousListener)
            (b.nextButton as ImageButton).setOnClickListener(activity.nextListener)
        } else {
            DialogUtils.showMessageDialog(
                activity,
                R.string.tr_attenzione,
                R.string.tr_errore_download_zip
            )
            // error is non-null in this branch.
            Log.d("Errore download zip", error!!)
            val languages = ArrayList<String>()
            activity.languages = languages

            val b = activity.binding

            // Svuoto lo spinner
            Utils.fillSpinner(b.spinner as Spinner, languages)
            (b.spinner as Spinner).onItemSelectedListener = null
            (b.previousButton as ImageButton).setOnClickListener(null)
            (b.nextButton as ImageButton).setOnClickListener(null)

            // Diasbilito la scelta
            (b.previousButton as ImageButton).setEnabled(false)
            (b.nextButton as ImageButton).setEnabled(false)

            // Attiva un'azione sull'interfaccia
            activity.refreshUi()
        }
    }
}
