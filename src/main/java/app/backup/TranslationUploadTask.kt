/*
 * Uploads a translation file to a PHP script in the translation folder as a multipart/form-data
 * POST, together with the translator's e-mail saved in the "TranslateTool" preferences. The
 * constructor reads the e-mail and builds the upload URL, and onPreExecute shows an indeterminate,
 * non-cancelable dialog. doInBackground reads the whole file into memory, writes the e-mail part,
 * the file part and a closing footer, then reads the server reply. The upload counts as successful
 * only when the reply starts with "[OK]". On success onPostExecute updates the translator
 * activity's preferences and UI; otherwise it shows an error alert.
 */
package app.backup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import androidx.appcompat.app.AlertDialog
import app.listeners.PositiveClickListener
import app.dialogs.DialogUtils
import app.progress.ProgressDialog
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.translatortool.activity.ActivityTranslatorTraduci
import k7.Zf.XZGii
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class TranslationUploadTask(activity: Activity, listener: ActivityTranslatorTraduci?) : AsyncTask<File, Void, Boolean>() {

	private val activityRef = WeakReference(activity)
	/**
	 * Used only in onPostExecute, where it is cast back to ActivityTranslatorTraduci; with no
	 * listener the result changes nothing on screen.
	 */
	private val listener: UploadListener? = listener
	/**
	 * Read once at construction; an e-mail saved later is not picked up by this task.
	 */
	private val translatorMail: String?
	private var progressDialog: ProgressDialog? = null
	private lateinit var uploadFile: File

	/**
	 * Built from the same translation folder string that LanguageSearchTask uses for info.csv.
	 */
	private val uploadUrl: String = activity.getString(R.string.tr_translate_folder) + "translation_upload.php"

	init {
		val prefs = activity.getSharedPreferences("TranslateTool", Context.MODE_PRIVATE)
		translatorMail = prefs.getString("mail_traduttore", null)
	}

	override fun onPreExecute() {
		val activity = activityRef.get()
		if (activity == null || activity.isFinishing) return
		val dialog = ProgressDialog(activity)
		progressDialog = dialog
		dialog.setTitle(R.string.tr_translator_tool)
		dialog.setMessage(activity.getString(R.string.tr_upload_traduzione))
		dialog.isIndeterminate = true
		dialog.setCancelable(false)
		dialog.show()
	}

	override fun doInBackground(vararg params: File): Boolean {
		// Only the first file passed to execute is uploaded.
		uploadFile = params[0]
		val charset = Charsets.UTF_8
		var responseBody: String? = null
		var os: OutputStream? = null
		// The clock value in hex serves as a per-request boundary; for example 255000 ms gives
		// "3e418".
		val boundary = java.lang.Long.toHexString(System.currentTimeMillis())
		val crlf = "\r\n"

		// Multipart section carrying the translator's e-mail
		val plainBody = buildString {
			append("${XZGii.YgIO}$boundary$crlf")
			append("Content-Disposition: form-data; name=\"mail\"$crlf")
			append("Content-Type: text/plain; charset=\"UTF-8\"$crlf")
			append(crlf)
			append(translatorMail)
			append(crlf)
		}

		// The file is read in a single call into an array sized from available(). If opening the
		// file fails, fileBytes stays null and the request below is skipped.
		var fileBytes: ByteArray? = null
		var fis: FileInputStream? = null
		try {
			fis = FileInputStream(uploadFile)
			fileBytes = ByteArray(fis.available())
			fis.read(fileBytes)
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			try {
				fis?.close()
			} catch (_: Exception) {
			}
		}
		val fileName = uploadFile.name
		// The MIME type is guessed from the file name's extension only, not from the content.
		val mimeType = URLConnection.guessContentTypeFromName(fileName)
		val fileHeaders = buildString {
			append("${XZGii.YgIO}$boundary$crlf")
			append("Content-Disposition: form-data; name=\"binaryfile\"; filename=\"$fileName\"$crlf")
			append("Content-Type: $mimeType$crlf")
			append(crlf)
		}

		try {
			// Throwing here leaves responseBody null, so the task returns false without sending
			// anything.
			if (fileBytes == null) throw IOException("Unable to read the file")
			// The upload script sits in the translation folder of the server (R.string.tr_translate_folder,
			// a setting; the app's own server had it at
			// https://www.translations.example/wp-content/uploads/translate/translation_upload.php).
			val url = URL(uploadUrl)
			val urlConnection = url.openConnection() as HttpURLConnection
			urlConnection.doOutput = true
			urlConnection.requestMethod = "POST"
			val footer = "$crlf-----------------------------$boundary--$crlf"
			urlConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=---------------------------$boundary")
			// The length is declared before writing, as the sum of the four parts written below,
			// so any part added to the body must be added here too.
			urlConnection.setRequestProperty("Content-Length", (fileHeaders.length + plainBody.length + footer.length + fileBytes.size).toString())
			os = urlConnection.outputStream
			if (plainBody.isNotEmpty()) {
				os.write(plainBody.toByteArray(charset))
			}
			os.write(fileHeaders.toByteArray(charset))
			// The file content is written in chunks of at most 1024 bytes
			val availableBytes = fileBytes.size
			val maxBufferSize = 1024
			var bytesWritten = 0
			// Writes in steps of at most 1024 bytes; a 2500-byte file goes out as 1024, 1024 and
			// 452 bytes.
			while (bytesWritten < availableBytes) {
				var bufferSize = maxBufferSize
				if (bytesWritten + bufferSize > availableBytes) bufferSize = availableBytes - bytesWritten
				os.write(fileBytes, bytesWritten, bufferSize)
				bytesWritten += bufferSize
			}
			os.write(footer.toByteArray(charset))
			os.flush()
			// The reply is read only after the whole body has been written and flushed.
			responseBody = HttpResponseReader.readResponseBody(urlConnection)
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			try {
				os?.close()
			} catch (_: Exception) {
			}
		}

		return if (responseBody != null) {
			Log.d(TranslationUploadTask::class.java.simpleName, "Upload response: $responseBody")
			// Only the "[OK]" prefix decides success; any other reply, or none at all, counts as a
			// failure.
			responseBody.startsWith("[OK]")
		} else {
			Log.d(TranslationUploadTask::class.java.simpleName, "Upload response: NULL")
			false
		}
	}

	override fun onPostExecute(result: Boolean) {
		try {
			val dialog = progressDialog
			if (dialog != null && dialog.isShowing) dialog.dismiss()
		} catch (_: IllegalArgumentException) {
		}
		val l = listener
		if (l != null) {
			val activity = l as ActivityTranslatorTraduci
			if (result) {
				// Clears the pending flag both in memory and in the saved preferences, and marks
				// an update as awaited.
				activity.pendingUpload = false
				val prefs = activity.translatorPrefs
				prefs.edit().apply {
					putBoolean("da_inviare", activity.pendingUpload)
					putBoolean("attesa_aggiornamento", true)
					apply()
				}
				// Records the last language and send time only when a new language (one with no
				// existing translation zip) was sent.
				if (activity.newLanguage == null) {
					val trToolPrefs = activity.getSharedPreferences("TranslateTool", Context.MODE_PRIVATE)
					trToolPrefs.edit().apply {
						putString("ultima_lingua_impostata", activity.folderName)
						putLong("data_invio_nuova_lingua", System.currentTimeMillis())
						apply()
					}
				}
				activity.languages = null
				activity.updateUi()
				try {
					val ad = AlertDialog.Builder(activity).apply {
						setTitle(R.string.tr_traduzione_inviata_titolo)
						// trimIndent drops the leading and trailing blank lines and the shared
						// four-space indent, leaving the two messages on separate lines.
						setMessage((
							"\n    " + activity.getString(R.string.tr_traduzione_inviata_msg) +
							"\n    " + activity.getString(R.string.tr_attendi_qualche_giorno) +
							"\n    "
						).trimIndent())
						setPositiveButton(android.R.string.ok, PositiveClickListener(activity, 2))
					}.create()
					// Errors from showing the dialog are swallowed so that RESULT_OK below is
					// still set.
					ad.show()
				} catch (_: Exception) {
				}
				// RESULT_OK is reported only after a successful upload; a failed one leaves the
				// result untouched.
				activity.setResult(Activity.RESULT_OK, Intent())
			} else {
				DialogUtils.showAlert(activity, R.string.tr_attenzione, R.string.tr_upload_errore)
			}
		}
	}
}
