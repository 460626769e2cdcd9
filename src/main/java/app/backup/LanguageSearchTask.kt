/*
 * Loads the list of available translation languages from an info.csv file in the translation
 * folder and fills the translator activity's spinner with it. onPreExecute shows a progress
 * dialog, doInBackground reads the CSV off the main thread into two parallel lists, and
 * onPostExecute dismisses the dialog and sets up the spinner and the button. The first CSV column
 * becomes the spinner items returned as the result. The second column is kept in foundLanguages
 * and handed to the activity as translationZips, so both lists share indexes.
 */
package app.backup

import android.os.AsyncTask
import android.util.Log
import app.dialogs.DialogUtils
import app.progress.ProgressDialog
import app.utils.ViewUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.translatortool.activity.ActivityTranslatorMain
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

class LanguageSearchTask(
	activity: ActivityTranslatorMain,
	private val translatorActivity: ActivityTranslatorMain?) : AsyncTask<Void, Void, MutableList<String?>?>() {

	/**
	 * Held weakly so the task doesn't keep a closed activity alive while the network read runs;
	 * each phase checks it before use.
	 */
	private val activityRef = WeakReference(activity)
	/**
	 * Holds the second CSV column, filled in the background and read in onPostExecute; index i
	 * here matches index i of the returned list.
	 */
	private var foundLanguages: ArrayList<String>? = null
	/**
	 * Stays null when onPreExecute returned early, which onPostExecute allows for.
	 */
	private var progressDialog: ProgressDialog? = null

	override fun onPreExecute() {
		val activity = activityRef.get()
		if (activity == null || activity.isFinishing) {
			return
		}
		val message = activity.getString(R.string.tr_ricerca_lingue)
		val dialog = ProgressDialog(activity)
		dialog.setTitle(null as CharSequence?)
		dialog.setMessage(message)
		dialog.isIndeterminate = false
		dialog.setCancelable(true)
		dialog.setOnCancelListener(null)
		dialog.show()
		progressDialog = dialog
		// The dialog turns non-cancelable right after show, so the user can't dismiss it before
		// the search ends.
		dialog.setCancelable(false)
	}

	override fun doInBackground(vararg voids: Void): MutableList<String?>? {
		// A null result is handled in onPostExecute the same way as an empty list, with the
		// "languages not found" alert.
		val activity = activityRef.get() ?: return null
		if (activity.isFinishing) {
			return null
		}
		// The folder string is used as a plain prefix, so it has to end with a separator for
		// "info.csv" to form a valid URL.
		val jsonFileUrl = activity.getString(R.string.tr_translate_folder) + "info.csv"
		val languages = ArrayList<String?>()
		foundLanguages = ArrayList()
		val `in`: BufferedReader
		try {
			val url = URL(jsonFileUrl)
			`in` = BufferedReader(InputStreamReader(url.openStream()))
		} catch (e: MalformedURLException) {
			Log.w("CercaLingue", "jsonFileUrl non valido: $jsonFileUrl")
			// A bad URL or a failed connection gives an empty list rather than null, which also
			// leads to the warning alert.
			return languages
		} catch (e: IOException) {
			Log.w("CercaLingue", "Errore di lettura file csv. File non trovato sul server o connessione assente")
			return languages
		}
		try {
			// Each line holds two comma separated values
			var line: String?
			while ((`in`.readLine().also { line = it }) != null) {
				// Lines without a comma are skipped and columns after the second are ignored. For
				// example "Deutsch,de.zip" adds "Deutsch" to the result and "de.zip" to
				// foundLanguages. A line like "Deutsch," splits into one item, so str[1] throws
				// and the generic catch ends the read there.
				if (line!!.contains(",")) {
					val str = line!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
					languages.add(str[0])
					foundLanguages!!.add(str[1])
				}
			}
		} catch (e: MalformedURLException) {
			Log.w("CercaLingue", "jsonFileUrl non valido: $jsonFileUrl")
		} catch (e: IOException) {
			Log.w("CercaLingue", "Errore di lettura file csv. File non trovato sul server o connessione assente")
		} catch (e: Exception) {
			Log.w("CercaLingue", "Errore generico")
			e.printStackTrace()
		}
		try {
			// The reader is closed on every path that opened it, because the read errors above are
			// logged and never return early.
			`in`.close()
		} catch (ignored: IOException) {
		}
		return languages
	}

	override fun onPostExecute(result: MutableList<String?>?) {
		try {
			val dialog = progressDialog
			if (dialog != null && dialog.isShowing) {
				dialog.dismiss()
			}
		} catch (ignored: IllegalArgumentException) {
		}
		val activity = translatorActivity ?: return
		// With nothing found the spinner is emptied and the button disabled, so no language can be
		// picked or sent.
		if (result == null || result.size == 0) {
			DialogUtils.showAlert(activity,
				R.string.tr_attenzione,
				R.string.tr_impossibile_trovare_le_lingue)
			ViewUtils.setSpinnerItems(activity.binding.spinner, emptyList<CharSequence?>())
			activity.binding.spinner.onItemSelectedListener = null
			activity.binding.button.isEnabled = false
			activity.binding.button.setOnClickListener(null)
			return
		}
		activity.translationZips = foundLanguages
		// Appends one extra last item for creating a new language, so the last spinner position
		// always stands for "new language".
		result.add(String.format("%s %s", ">>", activity.getString(R.string.tr_nuova_lingua)))
		ViewUtils.setSpinnerItems(activity.binding.spinner, result)
		activity.binding.spinner.onItemSelectedListener = activity.spinnerListener
		val prefs = activity.translatorPrefs
		val language = prefs.getString("ultima_lingua_impostata", null)
		// The saved value "nuova_lingua" selects that last item. Any other saved name is looked up
		// in the list, and the default selection is kept when it is absent.
		if (language != null && language == "nuova_lingua") {
			activity.binding.spinner.setSelection(activity.binding.spinner.adapter.count - 1)
		} else {
			val languageSelected = result.indexOf(language)
			if (languageSelected != -1) {
				activity.binding.spinner.setSelection(languageSelected)
			}
		}
		activity.binding.button.isEnabled = true
		activity.binding.button.setOnClickListener(activity.buttonListener)
	}
}
