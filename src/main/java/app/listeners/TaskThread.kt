/*
 * Background thread that either reloads the translator's strings for the file chosen in the
 * spinner or runs a supplied function, selected by mode. Loading saves the current position and
 * any pending resources, tries the pending copy, then falls back to savedFolder or baseFolder. The
 * display update is posted back to the UI thread.
 */
package app.listeners

import it.lannono.translatortool.activity.ActivityTranslatorTraduci
import java.io.File
import app.backup.TranslationResources
import utils.AppUtils

/**
 * target is an ActivityTranslatorTraduci for MODE_CARICA_FILE and a () -> Unit for any other mode.
 */
class TaskThread(
    val target: Any,
    val mode: Int) : Thread() {

    companion object {
        const val MODE_CARICA_FILE = 0
        const val MODE_COMMAND     = 1
    }

    override fun run() {
        when (mode) {

            MODE_CARICA_FILE -> {
                val activity = target as ActivityTranslatorTraduci

                // Position and pending resources are saved before translationResources is replaced
                // below.
                activity.saveCurrentPosition(activity.currentIndex)
                if (activity.pendingUpload && activity.translationResources != null) {
                    activity.translationResources!!.save(activity, activity.folderName!!)
                }

                // The file name is the spinner item plus ".xml.txt", e.g. "strings" becomes
                // "strings.xml.txt".
                val filename = "${activity.binding.spinner.selectedItem}.xml.txt"

                if (activity.pendingUpload)
                    activity.translationResources = TranslationResources.load(activity, activity.folderName!!, filename)

                // Falls back when there is no pending upload or the pending load returned null;
                // savedFolder is preferred, with baseFolder passed along.
                if (!activity.pendingUpload || activity.translationResources == null) {
                    if (activity.savedFolder != null) {
                        activity.translationResources = AppUtils.loadTranslationResources(File(activity.savedFolder, filename), activity.baseFolder)
                    } else {
                        activity.translationResources = AppUtils.loadTranslationResources(File(activity.baseFolder, filename), null)
                    }
                }

                // showPosition touches views, so it is posted to the UI thread instead of running
                // here.
                activity.runOnUiThread { activity.showPosition(activity.currentIndex) }
                if (activity.progressDialog != null && activity.progressDialog!!.isShowing) {
                    activity.progressDialog!!.dismiss()
                    activity.progressDialog = null
                }
            }

            else -> {
                // Any mode other than 0 runs target as a function; a target of another type throws
                // ClassCastException on this thread.
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
        }
    }
}
