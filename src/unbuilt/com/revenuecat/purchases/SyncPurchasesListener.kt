/*
 * Posts every purchase history record to the backend as receipt data for the current app user, one
 * request per record, each carrying that user's unsynced subscriber attributes. Each request gets
 * success and failure callbacks holding the attributes, the record, the user ID, this listener and
 * the full list.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.common.ProductInfo
import com.revenuecat.purchases.common.PurchaseHistoryRecordWrapper
import com.revenuecat.purchases.subscriberattributes.toBackendMap

internal class SyncPurchasesListener(private val purchases: Purchases) : (List<PurchaseHistoryRecordWrapper>) -> Unit {
    override fun invoke(allPurchases: List<PurchaseHistoryRecordWrapper>) {
        // An empty list sends no request, so neither callback runs.
        if (allPurchases.isNotEmpty()) {
            val appUserID = purchases.identityManager.currentAppUserID

            for (purchase in allPurchases) {
                // The unsynced attributes are read again for each record inside the loop, not once
                // before it.
                val unsyncedAttributesByKey = purchases.subscriberAttributesManager
                        .getUnsyncedSubscriberAttributes(appUserID)
                val info = ProductInfo(purchase.sku)
                purchases.backend.postReceiptData(
                        purchase.purchaseToken,
                        appUserID,
                        purchases.allowSharingPlayStoreAccount,
                        !purchases.finishTransactions,
                        unsyncedAttributesByKey.toBackendMap(),
                        info,
                        SyncPurchasesSuccess(unsyncedAttributesByKey, purchase, appUserID, this, allPurchases),
                        SyncPurchasesFailure(unsyncedAttributesByKey, purchase, appUserID, this, allPurchases)
                )
            }
        }
    }
}
