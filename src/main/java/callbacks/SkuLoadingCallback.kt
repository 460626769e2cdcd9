/*
 * Resets a SKU card after a failed purchase and reports the reason; userCancelled is not
 * consulted.
 */
package callbacks

import app.purchase.PurchaseUtils
import billing.BillingActivity
import com.revenuecat.purchases.PurchasesError
import it.lannono.butils.ui.SkuView
import uiutils.snackbar

/**
 * Error path of a purchase started from a SKU card (kind 1): the card leaves its loading state and
 * can be tapped again, and the error (a cancel included) is shown in a snackbar.
 */
class SkuLoadingCallback(
    private val kind: Int,
    private val skuView: SkuView,
    private val activity: BillingActivity,
) : (PurchasesError, Boolean) -> Unit {
    override fun invoke(error: PurchasesError, userCancelled: Boolean) {
        when (kind) {
            else -> {
                // The card is re-enabled and its loading state cleared before the snackbar
                // appears, so the user can retry straight away.
                skuView.isEnabled = true
                skuView.setLoading(false)
                activity.snackbar(PurchaseUtils.getErrorMessage(activity, error), 1).show()
            }
        }
    }
}
