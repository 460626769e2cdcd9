/*
 * Routes clicks on the settings screen to actions chosen by an integer code given at construction.
 * Backup restore and backup save first attach a BackupCallback of the matching mode to the
 * activity's backup saver, then launch a document request through that saver's own launcher, so
 * the callback is set before any result can arrive. Sorting and app reset go through confirmation
 * dialogs whose buttons are ResetDialogClickListener instances. Other codes open the licence or
 * translator screens, or the privacy options form.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.ump.UserMessagingPlatform
import consent.PrivacyFormDismissListener
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityLicenza
import it.lannono.translatortool.activity.ActivityTranslatorMain
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.functions.zo.ApmDyFz
import utils.AppUtils

class SettingsClickListener(
    private val activity: ActivityImpostazioni,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val b = activity
        when (action) {
            0 -> { val saver = b.backupSaver
                // BackupCallback mode 0 pairs with the open launcher here; mode 1 below pairs with
                // the save launcher.
                saver.openCallback = BackupCallback(b, 0)
                val intent = Intent(ApmDyFz.FfuxqYpBEJB).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // Any MIME type is accepted, so the picker filters no file out.
                    type = "*/*"
                }
                try { saver.openLauncher.launch(intent) }
                catch (e: ActivityNotFoundException) { AppUtils.showToast(saver.context, "File management activity not found", 1).show() }
            }
            1 -> {
                AlertDialog.Builder(b).apply {
                    setTitle(R.string.ordina_calcoli)
                    setMessage(R.string.descrizione_ordinamento)
                    // The positive button sorts with ResetDialogClickListener mode 0 and the
                    // neutral button restores the original order with mode 1; cancel only
                    // dismisses.
                    setPositiveButton(R.string.ordina_calcoli, ResetDialogClickListener(b, 0))
                    setNeutralButton(R.string.ordine_originale, ResetDialogClickListener(b, 1))
                    setNegativeButton(android.R.string.cancel, null)
                    create().show()
                }
            }
            2 -> {
                b.startActivity(Intent(b, ActivityLicenza::class.java))
            }
            3 -> {
                val consentHelper = b.adConsentHelper
                // Without a consent helper the click does nothing.
                if (consentHelper != null) {
                    UserMessagingPlatform.showPrivacyOptionsForm(b, PrivacyFormDismissListener(consentHelper, b))
                }
            }
            4 -> { val saver = b.backupSaver
                saver.saveCallback = BackupCallback(b, 1)
                val context = saver.context
                val nomeApp = context.getString(R.string.app_name)
                val data = Date()
                // An English-locale year-month-day stamp keeps the digits the same on every
                // device, so suggested backup names sort by date.
                val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                val nomeFile = "$nomeApp - Settings - ${sdf.format(data)}.zip"
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply { addCategory(Intent.CATEGORY_OPENABLE); type = "application/zip"; putExtra(Intent.EXTRA_TITLE, nomeFile) }
                try { saver.saveLauncher.launch(intent) }
                catch (e: ActivityNotFoundException) { AppUtils.showToast(context, "File management activity not found", 1).show() }
            }
            5 -> {
                AlertDialog.Builder(b).apply {
                    setTitle(R.string.reset_app_titolo)
                    setMessage(R.string.reset_app_messaggio)
                    // The reset runs only after confirmation, through ResetDialogClickListener
                    // mode 2.
                    setPositiveButton(android.R.string.ok, ResetDialogClickListener(b, 2))
                    setNegativeButton(android.R.string.cancel, null)
                    create().show()
                }
            }
            else -> { b.startActivity(Intent(b, ActivityTranslatorMain::class.java)) }
        }
    }
}
