/*
 * Shared helpers for the purchase screens. They build a localized feature list, format collections
 * as single map entries for logging, and map RevenueCat error codes to localized messages.
 */
package app.purchase

import android.content.Context
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import ui.BaseActivity
import it.Bratatix.calcoliilluminotecnici.R
import java.util.ArrayList
import java.util.LinkedHashMap

object PurchaseUtils {
    /**
     * Returns five strings when showSubscriptionInfo is true, with the three subscription notes
     * first, and two strings otherwise, in the order they are added.
     */
    fun buildFeatureList(activity: BaseActivity, showSubscriptionInfo: Boolean): ArrayList<String> {
        val list = mutableListOf<Int>()
        if (showSubscriptionInfo) {
            list += R.string.butils_rinnovo_automatico
            list += R.string.butils_possibilita_cambio_annullamento
            list += R.string.butils_annullamento_prelifetime
        }
        list += R.string.butils_licenza_legata_playstore
        list += R.string.butils_disponibilita_stesso_account_android_play
        return ArrayList(list.map { activity.getString(it) })
    }

    /**
     * Stores the whole collection as one string, so listOf("a", "b") becomes "[a, b]" and an empty
     * collection becomes "[]". An existing key is overwritten.
     */
    fun putCollection(map: LinkedHashMap<String, String?>, key: String, collection: Collection<*>) {
        map += (key to collection.joinToString(", ", "[", "]"))
    }

    /**
     * A null error falls to the else branch and yields only the generic message. An unlisted code
     * gets the generic message plus a newline and the error's own message.
     */
    fun getErrorMessage(context: Context, e: PurchasesError?): String {
        return when(e?.code) {
            PurchasesErrorCode.PurchaseCancelledError ->
                context.getString(R.string.butils_acquisto_annullato)
            PurchasesErrorCode.NetworkError ->
                context.getString(R.string.butils_network_error)
            PurchasesErrorCode.PurchaseInvalidError ->
                context.getString(R.string.butils_validazione_acquisto_fallita)
            PurchasesErrorCode.PaymentPendingError ->
                context.getString(R.string.butils_acquisto_in_attesa)
            PurchasesErrorCode.UnsupportedError ->
                context.getString(R.string.butils_dispositivo_non_supporta_acquisti)
            else ->
                StringBuilder( context.getString(R.string.butils_impossibile_gestire_acquisti) )
                .apply {
                    if (e != null) {
                        append("\n")
                        append(e.message)
                    }
                }.toString()
        }
    }
}
