/*
 * Receives the RevenueCat customer info for the license page and turns it into a product list for
 * the LicenseSelectionAdapter. Errors and the case with no purchases reach the adapter at once.
 * Otherwise the subscription ids and non-subscription ids are merged. They are handed, with the
 * customer info, to an OfferingsHandler that builds the records once the offerings arrive.
 */
package app.purchase

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import callbacks.ProductLookupCallback
import app.ui2.LicenseSelectionAdapter
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityLicenza
import java.util.ArrayList

// Collects the purchased product ids and resolves their details through the offerings
class CustomerInfoListener(
    val callback: LicenseSelectionAdapter,
    val activity: ActivityLicenza
) : ReceiveCustomerInfoCallback {
    override fun onError(error: PurchasesError) {
        val message = PurchaseUtils.getErrorMessage(activity, error)
        callback(null, message)
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        // Product ids of the active subscriptions
        val activeProductIds = customerInfo.activeSubscriptions
        // Purchases that are not subscriptions
        val nonSubscriptionTransactions = customerInfo.nonSubscriptionTransactions

        // No subscriptions and no other purchases
        if (activeProductIds.isEmpty() && nonSubscriptionTransactions.isEmpty()) {
            // A null list with a null message means there is nothing to show and no error to
            // report.
            callback(null, null)
            return
        }

        val allProducts = ArrayList<String>() // subscriptions + other purchases
        allProducts.addAll(activeProductIds)
        // A product bought in several transactions adds its id once per transaction, so the merged
        // list can hold duplicates.
        val nonSubscriptionProductIds = nonSubscriptionTransactions.mapTo(ArrayList<String>()) { it.productIdentifier }
        allProducts.addAll(nonSubscriptionProductIds)
        // getOfferingsWith takes the error handler first and the success handler second, so the
        // adapter is answered later by one of the two.
        Purchases.sharedInstance.getOfferingsWith(
            ProductLookupCallback(1, allProducts, callback),
            OfferingsHandler(allProducts, customerInfo, nonSubscriptionProductIds, callback))
    }
}
