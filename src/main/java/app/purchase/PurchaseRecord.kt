/*
 * Holds one purchased product's display data, with the active flag stored inverted as isInactive.
 */
package app.purchase

import java.util.Date

class PurchaseRecord(
    val title: String,
    productIdentifier: String,
    val purchaseDate: Date?,
    val expirationDate: Date?,
    active: Boolean,
    val isTrial: Boolean
) {
    val isInactive = !active
}
