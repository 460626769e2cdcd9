/*
 * Two-argument callback for the trial screen, with kind choosing its role. Kind 0 closes the
 * activity and ignores both arguments. Kind 1 reads first as a PurchasesError and shows its
 * message. Any other kind reads second as CustomerInfo to check the entitlement.
 */
package billing

import app.purchase.PurchaseUtils
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.butils.ui.ActivityStartTrial

class PurchaseResultHandler2(
    private val activity: ActivityStartTrial,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                activity.finish()
            }

            1 -> {
                val error = first as PurchasesError

                activity.showResult(PurchaseUtils.getErrorMessage(
                    activity, error
                ), false) }

            else -> {
                val customerInfo = second as CustomerInfo
                val entitlementKey = activity.intent.getStringExtra("ENTITLEMENT")
                val grantedEntitlement = customerInfo.entitlements[entitlementKey ?: ""]
                // Success is reported, with a null message, only when the entitlement named by the
                // ENTITLEMENT extra exists and is active. A missing or inactive entitlement shows
                // the verification-failed message with false.
                activity.showResult(
                    if (grantedEntitlement != null)
                    if (grantedEntitlement.isActive) null
                    else activity.getString(R.string.butils_impossibile_verificare_acquisti)
                    else activity.getString(R.string.butils_impossibile_verificare_acquisti),
                    grantedEntitlement != null && grantedEntitlement.isActive
                )
            }
        }
    }
}
