/*
 * Opens the user's mail client to send feedback, with a subject that carries the app name, the PRO
 * or FREE edition and the version. buildSubject must run before sendEmail, because sendEmail only
 * reads emailSubject, which otherwise stays empty.
 */
package app.ui.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import java.util.Locale
import utils.AppUtils

/**
 * Gestisce l'apertura del client email per l'invio feedback.
 * Costruisce l'oggetto del messaggio con i dati dell'app.
 */
class FeedbackMailer(
    val context: Context,
    val recipient: String,
    val chooserTitle: String
) {

    /**
     * Fills the recipient with the fixed feedback address and reads the chooser title from a
     * string resource.
     */
    constructor(context: Context, @StringRes titleRes: Int) : this(
        context = context,
        recipient = "feedback@mail.example",
        chooserTitle = context.getString(titleRes)
    )

    var emailSubject: String = ""
    val emailBody: String = ""

    /**
     * Costruisce l'oggetto dell'email con titolo app, versione PRO/FREE e sistema operativo.
     */
    fun buildSubject(appName: String, isPro: Boolean) {
        var versionName = ""
        val packageManager = context.packageManager
        try {
            val packageName = context.packageName
            val packageInfo =
                packageManager.getPackageInfo(packageName, 0)
            versionName =
                packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            // Nothing to do
        }

        // For appName "Lux", isPro true and version "2.1" this gives "Lux PRO v2.1 (Android)"; if
        // the package lookup failed, the version part is just "v".
        emailSubject = "$appName${if (isPro) " PRO" else " FREE"} v$versionName (Android)"
    }

    /**
     * Apre il client email con oggetto e corpo precompilati.
     */
    fun sendEmail() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // Uri.encode percent-encodes subject and body, so spaces become %20 and an & in the
            // subject cannot split the query.
            data = Uri.parse(
                String.format(
                    Locale.ENGLISH,
                    "mailto:%s?subject=%s&body=%s",
                    recipient, Uri.encode(emailSubject), Uri.encode(emailBody)
                )
            )
        }

        try {
            context.startActivity(Intent.createChooser(intent, chooserTitle))
        } catch (ex: ActivityNotFoundException) {
            AppUtils.makeToast(context, "E-mail app not found!", Toast.LENGTH_LONG).show()
            ex.printStackTrace()
        }
    }
}
