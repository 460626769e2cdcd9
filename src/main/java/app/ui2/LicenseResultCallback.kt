/*
 * Receives the results of asynchronous licence operations and updates the licence screen, with the
 * branch chosen by the action code given at construction. Codes 0 and 1 ask for a restart, 2 shows
 * a user identifier, 3 switches the pro-key icon preference, 4 formats a purchase record, and any
 * other code finishes a purchase restore. Only mode 4 returns a usable value, the formatted text;
 * every other branch returns Unit, and LicenseSelectionAdapter depends on this when it joins the
 * formatted plans.
 */
package app.ui2

import androidx.appcompat.app.AlertDialog
import app.settings2.BillingHelper
import app.listeners.ConfirmActionListener
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityLicenza
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import app.purchase.PurchaseRecord
import utils.AppUtils

class LicenseResultCallback(
    private val activity: ActivityLicenza,
    private val action: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val b = activity
        when (action) {
            0 -> {
                AlertDialog.Builder(b).apply {
                    setMessage(R.string.riavvia_per_applicare)
                    // Both restart prompts confirm through ConfirmActionListener mode 5.
                    setPositiveButton(android.R.string.ok, ConfirmActionListener(b, 5))
                    create().show()
                }
            }
            1 -> {
                AlertDialog.Builder(b).apply {
                    setMessage(R.string.riavvia_per_applicare)
                    setPositiveButton(android.R.string.ok, ConfirmActionListener(b, 5))
                    create().show()
                }
            }
            // The literal anonymous-ID prefix is stripped before display; a null value yields a
            // null summary.
            2 -> { val infoUtente = p1 as String?
                b.preferenceUserId.setSummary(infoUtente?.replace("\$RCAnonymousID:", ""))
            }
            // A null flag leaves the preference untouched. Otherwise the title and the click
            // listener are swapped together, so the next click does the opposite: listener mode 1
            // while the icon is shown, mode 2 while it is hidden.
            3 -> { val mostraIcona = p1 as Boolean?
                if (mostraIcona != null) {
                    if (mostraIcona) {
                        b.preferenceMostraIconaProKey?.setTitle(R.string.nascondi_icona_prokey)
                        b.preferenceMostraIconaProKey?.setOnClickListener(LicenseClickListener(b, 1))
                    } else {
                        b.preferenceMostraIconaProKey?.setTitle(R.string.mostra_icona_prokey)
                        b.preferenceMostraIconaProKey?.setOnClickListener(LicenseClickListener(b, 2))
                    }
                }
            }
            4 -> { val rec = p1 as PurchaseRecord
                val expiryDate: Date? = rec.expirationDate
                val purchaseDate: Date? = rec.purchaseDate
                val locale = Locale.ENGLISH
                // The app name is looked up both in English and in the current locale, and each
                // parenthesised form is cut from the title. For example, "Monthly (Name)" becomes
                // "Monthly" whichever of the two names it carries.
                val config = android.content.res.Configuration(b.resources.configuration).apply { setLocale(locale) }
                val localizedContext = b.createConfigurationContext(config)
                val appName = localizedContext.resources.getString(R.string.app_name)
                var sPlan = rec.title.replace("($appName)", "").replace("(${b.getString(R.string.app_name)})", "").trim()
                // Trace: "rc_promo_pro_monthly" becomes "RC Promo_pro_monthly" after the first
                // replace and "RC Promo monthly" after the second.
                if (sPlan.contains("rc_promo")) { sPlan = sPlan.replace("rc_promo", "RC Promo").replace("_pro_", " ") }
                // Trial plans get the localized trial label appended after a dash.
                if (rec.isTrial) { sPlan = "$sPlan - ${b.getString(R.string.butils_trial)}" }
                val sb = StringBuilder(sPlan)
                // Dates and times use the device default locale, unlike the English name lookup
                // above. Each known date adds its own line, so a record with neither date yields
                // only the plan line.
                val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
                val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
                if (purchaseDate != null) {
                    val avviato = b.getString(R.string.butils_avviato)
                    val dataSottoscrizione = dateFormat.format(purchaseDate)
                    val oraSottoscrizione = timeFormat.format(purchaseDate)
                    sb.append("\n$avviato $dataSottoscrizione $oraSottoscrizione")
                }
                if (expiryDate != null) {
                    val scadenza = b.getString(R.string.butils_scadenza)
                    val dataScadenza = dateFormat.format(expiryDate)
                    val oraScadenza = timeFormat.format(expiryDate)
                    sb.append("\n$scadenza $dataScadenza $oraScadenza")
                }
                return sb.toString()
            }
            else -> { val errore = p1 as String?
                val p = b.preferenceRipristinoSottoscrizioni
                // The restore has ended, so the summary returns to its description. A null error
                // shows the billing helper's upgraded message; otherwise the error text is shown
                // as a long toast.
                p.setSummary(R.string.butils_ripristina_sottoscrizione_descrizione)
                if (errore == null) BillingHelper.get(b).showUpgradedMessage(true, b, false) else AppUtils.showToast(b, errore, 1).show()
            }
        }
        return Unit
    }
}
