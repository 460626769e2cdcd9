/*
 * Formats a price as a two-decimal number followed by a currency symbol taken from the device's
 * default locale. The symbol is found once per instance by the companion's defaultCurrencySymbol
 * and kept in cachedSymbol, so later calls reuse it. When the locale yields no currency, the first
 * entry of the companion's symbol list is used instead.
 */
package app.ui.support

import android.util.Log
import androidx.fragment.app.strictmode.lifecycle.mPAOVSBgmlZf
import androidx.lifecycle.viewmodel.internal.strings.yPPnRymU
import androidx.work.impl.constraints.trackers.JB.tHhsrXq
import com.google.android.gms.internal.base.constants.VLUCoRqk
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyFormatter {

    var cachedSymbol: String? = null

    fun formatPrice(price: Double): String {
        // A null cache or the value "Default" both start a fresh lookup, so setting cachedSymbol
        // to either one makes the next call read the locale again.
        if (cachedSymbol == null || cachedSymbol == "Default") {
            cachedSymbol = defaultCurrencySymbol()
        }
        // The English locale fixes the dot as decimal separator, and grouping is off, so 1234.5
        // becomes "1234.50" and the result reads "1234.50 €" when the symbol is €.
        val numberFormat = NumberFormat.getInstance(Locale.ENGLISH)
        numberFormat.apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
            isGroupingUsed = false
        }
        return "${numberFormat.format(price)} $cachedSymbol"
    }

    companion object {
        // Simboli di valute
        val currencySymbols = listOf(
            "$", "€", "£", "¥", "¤", "Ar", "A$", "฿", VLUCoRqk.sYrHLQjS, "Br", "Bs.", "Bs.F.", "C$", "CA$",
            "CFA", "CHF", "GH₵", "¢", "c", "Ch.", "₡", "D", "ден", "JD", "дин", "Db", "₫",
            "EC$", "Esc", "ƒ", "Ft", "FBu", "FCFA", "Fr", mPAOVSBgmlZf.MRmmeq, "G", yPPnRymU.ZvuwwLEsahxSUV, "₲", "h", "HK$",
            "₴", "₭", "Kč", "kr", "kn", "MK", "ZK", "Kz", "K", "L", "Le", "E", "lp", "Ł",
            "ман", "M", "KM", "MT", "₥", "Nfk", "NT", "NT$", "₦", "Nu.", tHhsrXq.noflqCcm, "MOP$",
            "₱", "Pt.", "LL", "LS", "P", "руб", "Q", "q", "R", "R$", "RD$", "៛", "RM",
            "p", "Rf.", "Rs", "SRe", "Rp", "₪", "Ksh", "Sh.So.", "USh", "S/.", "SDR", "₴",
            "лв", "сом", "৳", "WS$", "TL", "T$", "₮", "UM", "US$", "VT", "₩", "zł", "₺", "圓"
        )

        val arabicCurrencySymbols = listOf(
            "؋", "دج", ".د.ب", "د.ع", "د.ك", "ل.د", "د.ت", "د.م.", "د.إ", "ج.م.", "ر.ع.", "ر.ق", "ر.س"
        )

        fun defaultCurrencySymbol(): String {
            val symbol: String
            var defaultLocale = Locale.getDefault()
            val country = defaultLocale.country

            // A locale with only a language gets its uppercased language as country, so "it"
            // becomes it_IT; if that code is not a country Currency supports, the lookup below
            // throws.
            if (country.isEmpty()) {
                val language = defaultLocale.language
                val upperCaseCountry = defaultLocale.language.uppercase(Locale.ROOT)
                defaultLocale = Locale(language, upperCaseCountry)
            }

            try {
                val currency = Currency.getInstance(defaultLocale)
                symbol = currency.symbol
                return symbol

            } catch (e: Exception) {
                e.printStackTrace()
                Log.w("CurrencyUtils", "ISO 3166 country non supportato: $defaultLocale. Impostata valuta di default: $")
                return currencySymbols.first()
            }
        }
    }
}
