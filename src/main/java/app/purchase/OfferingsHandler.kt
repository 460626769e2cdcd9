/*
 * Builds one PurchaseRecord per product id once the offerings are loaded, then passes the whole
 * list to the adapter with a null message. Product titles come from packages across every
 * offering. Dates and entitlements come from the shared customer info.
 */
package app.purchase

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.models.googleProduct
import app.ui2.LicenseSelectionAdapter
import java.util.ArrayList

class OfferingsHandler(
    val productIds: ArrayList<String>,
    val customerInfo: CustomerInfo,
    val activeProductIds: ArrayList<String>,
    val callback: LicenseSelectionAdapter
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast assumes the success path of getOfferingsWith, and any other argument throws
        // ClassCastException.
        val offerings = p1 as Offerings

        val offeringsList = offerings.all.map { it.value }

        val packagesList = mutableListOf<Package>()
        for (offering in offeringsList) {
            packagesList.addAll(offering.availablePackages)
        }

        val products = packagesList.map { it.product }

        val list = ArrayList<PurchaseRecord>()
        for (productId in productIds) {
            // An id that no package sells keeps the raw id as its title.
            val product = products.firstOrNull { it.id == productId }
            val title = product?.title ?: productId

            // With no matching product the compared value is null, so no entitlement matches and
            // isTrial ends up false.
            val entitlementInfos = customerInfo.entitlements.active.filterValues {
                it.productIdentifier == product?.googleProduct?.productId
            }
            // Only the first matching active entitlement decides the trial flag
            val entitlementInfo = entitlementInfos.values.firstOrNull()

            // The active flag is true only for ids found in the third constructor list, and either
            // date may be null when the customer info has none for that id.
            list += PurchaseRecord(
                title, productId,
                customerInfo.getPurchaseDateForProductId(productId),
                customerInfo.getExpirationDateForProductId(productId),
                activeProductIds.contains(productId),
                entitlementInfo?.periodType == PeriodType.TRIAL
            )
        }
        callback(list, null)
    }
}
