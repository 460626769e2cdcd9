/*
 * Stores the licence as one status integer under billing_status, and derives everything else from
 * it: isLicensed, isPurchased and getLicenseType all read code(). Every factory returns a new
 * helper, but all of them read and write the same default preferences, so a status set through one
 * is seen by all. setStatus is the only writer, and showUpgradedMessage chooses the status after a
 * purchase check.
 */
package app.settings2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.preference.PreferenceManager
import it.Bratatix.calcoliilluminotecnici.R

/**
 * Keeps the app's licence state, as the splash screen and the billing screens report it, in the
 * default preferences. The status is one of the codes the splash ends with: [STATUS_PRO_KEY] (the
 * Pro key app answered), [STATUS_PURCHASED] (an active purchase was verified) or
 * [STATUS_NOT_LICENSED]. With nothing stored the app is not licensed.
 */
class BillingHelper private constructor(context: Context) {

    /**
     * Bound to the application context, so a helper kept in a field holds no activity.
     */
    private val prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    /** What the licence comes from. */
    enum class LicenseType { FREE, PURCHASE, PRO_KEY }

    /** The stored status code; [STATUS_NOT_LICENSED] when none was ever stored. */
    fun code(): Int = prefs.getInt(KEY_STATUS, STATUS_NOT_LICENSED)

    /** Stores a status code, and the plain "SETTINGS" flag that tells whether it is a licence. */
    fun setStatus(status: Int) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so code() reads the new status right away.
        prefs.edit()
            .putInt(KEY_STATUS, status)
            .putBoolean(KEY_PRO_FLAG, isLicensedCode(status))
            .apply()
    }

    /** True only for a verified purchase or the Pro key app. */
    val isLicensed: Boolean
        get() = isLicensedCode(code())

    /** True when Pro is held, bought or through the Pro key app, as [isLicensed]. */
    fun isPurchased(): Boolean = isLicensed

    /**
     * Any other code, including one never stored, counts as FREE.
     */
    fun getLicenseType(): LicenseType = when (code()) {
        STATUS_PURCHASED -> LicenseType.PURCHASE
        STATUS_PRO_KEY -> LicenseType.PRO_KEY
        else -> LicenseType.FREE
    }

    /**
     * Records the outcome of a purchase check: [upgraded] stores a verified purchase, otherwise
     * the purchase licence is dropped (a Pro key licence is kept). Unless [checkOnly], a change is
     * told to the user.
     */
    fun showUpgradedMessage(upgraded: Boolean, activity: Activity, checkOnly: Boolean) {
        // This is read before the change, so a message appears only on a real switch. Not licensed
        // then upgraded gives the activated text. Purchased then not upgraded gives the
        // deactivated text. A Pro key status with upgraded false is kept and shows nothing.
        val wasLicensed = isLicensed
        if (upgraded) {
            setStatus(STATUS_PURCHASED)
        } else if (code() == STATUS_PURCHASED) {
            setStatus(STATUS_NOT_LICENSED)
        }
        if (!checkOnly && wasLicensed != isLicensed) {
            val message = if (isLicensed) R.string.versione_pro_attivata else R.string.versione_pro_disattivata
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val STATUS_PRO_KEY = 6017
        const val STATUS_PURCHASED = 7954
        const val STATUS_NOT_LICENSED = 5793

        private const val KEY_STATUS = "billing_status"
        private const val KEY_PRO_FLAG = "SETTINGS"

        /**
         * Only these two exact codes license; any other stored integer does not.
         */
        private fun isLicensedCode(status: Int) = status == STATUS_PURCHASED || status == STATUS_PRO_KEY

        /** A helper over the preferences of [context]'s application (the state lives there). */
        @JvmStatic
        fun getInstance(context: Context): BillingHelper = BillingHelper(context)

        @JvmStatic
        fun get(context: Context): BillingHelper = getInstance(context)

        /** The helper itself, for callers that only read [isLicensed]. */
        @JvmStatic
        fun getLicenseState(context: Context): BillingHelper = getInstance(context)
    }
}
