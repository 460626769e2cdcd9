/*
 * Handles a completed purchase: the second argument is taken as CustomerInfo, and the entitlement
 * named by the view model's billingEntitlement decides the outcome. If that entitlement is active,
 * BillingHelper shows the upgraded message with checkOnly, which is true after a subscription
 * replacement. Otherwise the SKU view is unlocked and a snackbar reports that the purchase could
 * not be verified.
 */
package billing

import com.revenuecat.purchases.CustomerInfo
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling
import it.lannono.butils.ui.SkuView
import app.settings2.BillingHelper
import uiutils.snackbar

class PurchaseResultHandler(
    private val activity: BillingActivity,
    private val checkOnly: Boolean,
    private val skuView: SkuView,
) : (Any?, Any) -> Unit {
    override fun invoke(p1: Any?, p2: Any) {
        val purchasesResult = p2 as CustomerInfo
        // A missing entitlement key is handled the same as an inactive one.
        if (purchasesResult.entitlements[activity.viewModel.billingEntitlement]?.isActive == true) {
            // The activity must be an ActivityBilling or this cast throws.
            val billingActivity = activity as ActivityBilling
            BillingHelper.getInstance(billingActivity).showUpgradedMessage(true, billingActivity, checkOnly)
        } else {
            skuView.isEnabled = true
            skuView.setLoading(false)
            activity.snackbar(activity.getString(R.string.butils_impossibile_verificare_acquisti), 1).show()
        }

        return Unit
    }
}
