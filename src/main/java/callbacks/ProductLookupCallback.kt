/*
 * Turns a failed lookup into a fallback list without inspecting the error. Each id becomes one
 * record, in the given order, and the adapter is then called with that list and null. An empty id
 * list still calls back with an empty list.
 */
package callbacks

import app.purchase.PurchaseRecord
import app.ui2.LicenseSelectionAdapter

/**
 * Error path of the product lookup on the licence screen (kind 1): when the offerings, which hold
 * the product titles, can't be loaded, the purchased products are still listed, each under its
 * product id, with no dates.
 */
class ProductLookupCallback(
    private val kind: Int,
    private val productIds: List<String>,
    private val callback: LicenseSelectionAdapter,
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        when (kind) {
            else -> callback(
                ArrayList(productIds.map { PurchaseRecord(it, it, null, null, true, false) }),
                null
            )
        }
    }
}
