/*
 * Adapts a MakePurchaseListener to the ProductChangeListener interface. A completed change with a
 * purchase, and every error, pass straight through. A null purchase is turned into a
 * PaymentPendingError that is reported as not a cancellation.
 */
package com.revenuecat.purchases

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ProductChangeListener

internal class ToProductChangeListener(private val listener: MakePurchaseListener) : ProductChangeListener {
    override fun onCompleted(purchase: Purchase?, purchaserInfo: PurchaserInfo) {
        if (purchase == null) {
            listener.onError(
                    PurchasesError(
                            PurchasesErrorCode.PaymentPendingError,
                            "The product change has been deferred."),
                    false)
        } else {
            listener.onCompleted(purchase, purchaserInfo)
        }
    }

    override fun onError(error: PurchasesError, isCancellation: Boolean) = listener.onError(error, isCancellation)
}
