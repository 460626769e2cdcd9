/*
 * Handles the result of a customer-info lookup and, when needed, chains into the offerings lookup.
 * The type given at construction picks the role: 0 and 1 take the argument as a PurchasesError,
 * show its message and close the activity, and any other value takes it as CustomerInfo. On that
 * path the licence state is derived and pushed to the activity and to BillingHelper. Then either
 * the activity closes for a lifetime owner, or offerings are fetched with a type-1 instance of
 * this class as error handler and OfferingsPriceUpdater as success handler.
 */
package billing

import billingerrors.getErrorMessage
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling
import app.settings2.BillingHelper
import uiutils.snackbar

class BillingStartupCallback(
    val activity: BillingActivity,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (type) {
            0 -> {
                // The cast requires that only error results reach types 0 and 1; any other
                // argument fails the cast.
                activity.snackbar(getErrorMessage(activity, p as PurchasesError), 1).show()
                activity.finish()
            }

            1 -> {
                activity.snackbar(getErrorMessage(activity, p as PurchasesError), 1).show()
                activity.finish()
            }

            else -> {
                val customerInfo = p as CustomerInfo
                val hasSubscriptions = customerInfo.activeSubscriptions.isNotEmpty()
                val hasLifetimePurchase = customerInfo.nonSubscriptionTransactions.isNotEmpty()
                // Either list being non-empty is enough; for example, no active subscription but
                // one past one-off purchase still gives true.
                val isLicensed = hasSubscriptions || hasLifetimePurchase

                activity.setCurrentPlanState(isLicensed)
                if (isLicensed) {
                    // This cast requires the activity to be an ActivityBilling; any other
                    // BillingActivity throws here.
                    val billingActivity = activity as ActivityBilling
                    // The upgraded message is shown only when BillingHelper does not already hold
                    // the user as licensed, so it appears on a change from unlicensed to licensed.
                    if (! BillingHelper.getInstance(billingActivity).isLicensed) {
                        BillingHelper.getInstance(billingActivity).showUpgradedMessage(true, billingActivity, false)
                    }
                } else {
                    val billingActivity = activity as ActivityBilling
                    BillingHelper.getInstance(billingActivity).showUpgradedMessage(false, billingActivity, false)
                }

                // Lifetime owners close the page here, while subscribers and unlicensed users go
                // on to the offerings so prices and upgrade options can be shown.
                if (hasLifetimePurchase) {
                    activity.finish()
                } else {
                    Purchases.sharedInstance.getOfferingsWith(
                        BillingStartupCallback(activity, 1),
                        OfferingsPriceUpdater(activity, customerInfo, isLicensed)
                    )
                }
            }
        }
        return Unit
    }
}
