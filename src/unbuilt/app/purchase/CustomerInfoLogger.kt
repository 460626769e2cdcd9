/*
 * Records diagnostic details about a RevenueCat customer into a shared ordered map and passes the
 * map to applyPurchaseMap. Mode 0 stores the message of a failed request. Any other mode stores
 * the user id, entitlement and purchase collections, and dates. The map is changed in place, so
 * entries placed there before the call stay beside the new ones.
 */
package app.purchase

import app.purchase.PurchaseUtils.putCollection
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import kotlin.jvm.functions.zo.ApmDyFz
import report.PreferencesBinding
import java.util.LinkedHashMap

// Mode 0 serves as the error callback, any other mode as the customer info callback
class CustomerInfoLogger(
    val details: LinkedHashMap<String, String?>,
    val logger: PreferencesBinding,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Passing anything but the type the mode expects throws ClassCastException.
                val error = p1 as PurchasesError
                details += "getPInfoWith()" to error.message
                logger.applyPurchaseMap(details)
            }
            else -> {
                val customerInfo = p1 as CustomerInfo
                customerInfo.let {
                    details += "App user id" to it.originalAppUserId

                    // Each collection is flattened with putCollection, so it takes a single string
                    // entry in the map.
                    val allEntitInfos = it.entitlements.all.values.map { info -> info.toString() }
                    putCollection(details, "All entit infos", allEntitInfos)
                    putCollection(details, "Entit act", it.entitlements.active.keys)
                    putCollection(details, "Subs act", it.activeSubscriptions)
                    putCollection(
                        details, "Non subs pur",
                        it.nonSubscriptionTransactions.map { transaction ->
                            transaction.productIdentifier
                        }
                    )
                    putCollection(details, "Pur skus", it.allPurchasedProductIds)

                    // A missing latest expiration date is stored as an empty string rather than
                    // null.
                    details += ApmDyFz.XfOKICv to (it.latestExpirationDate?.toString() ?: "")
                    details += "Request date" to it.requestDate.toString()
                    details += "First seen" to it.firstSeen.toString()
                    logger.applyPurchaseMap(details)
                }
            }
        }
    }
}
