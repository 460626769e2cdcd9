/*
 * Turns either a purchases error or the customer info into text lines, then passes the shared map
 * on.
 */
package app.devicebundle

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

/**
 * Outcome of the customer-info request of the device-info bundle: mode 0 gets the error, mode 1
 * the customer info. Either way the lines go into [info] and [callback] receives them.
 */
class CustomerInfoListener(
    private val info: LinkedHashMap<String, String>,
    private val callback: CustomerInfoBundleCallback,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // Any mode other than 0 counts as success; the cast fails if result is not a CustomerInfo.
        when (mode) {
            0 -> {
                val error = result as PurchasesError
                info["Customer info error"] = "${error.code}: ${error.message}"
            }
            else -> {
                val customerInfo = result as CustomerInfo
                // Each set becomes one comma-separated line, and an empty set gives an empty
                // string.
                info["Active entitlements"] = customerInfo.entitlements.active.keys.joinToString(", ")
                info["Active subscriptions"] = customerInfo.activeSubscriptions.joinToString(", ")
                info["Purchased products"] = customerInfo.allPurchasedProductIds.joinToString(", ")
            }
        }
        // This runs on both paths, so the bundle is finished even when the request fails.
        callback(info)
    }
}
