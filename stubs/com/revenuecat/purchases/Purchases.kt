package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.StoreTransaction

/**
 * Stand-in for RevenueCat's Purchases, which can't reach its service here. It answers "not paid":
 * the customer has no active entitlement and no purchase, unless a test itself calls
 * [setActiveEntitlementsForTest].
 */
class Purchases private constructor() {

    /**
     * The anonymous user id RevenueCat gives an install that never logged in; the stand-in makes
     * one per process.
     */
    val appUserID: String = "\$RCAnonymousID:" + java.util.UUID.randomUUID().toString().replace("-", "")

    /** Sends the current (unpaid, unless a test set otherwise) customer info. */
    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo)
    }

    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo)
    }

    /** Nothing was bought through this stand-in, so a restore finds what getCustomerInfo finds. */
    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo)
    }

    /**
     * Sends the offerings a test set with [setOfferingsForTest]; with none set the service can't
     * be reached, and the answer is a network error.
     */
    fun getOfferings(callback: ReceiveOfferingsCallback) {
        val current = offerings
        if (current != null) callback.onReceived(current)
        else callback.onError(PurchasesError(PurchasesErrorCode.NetworkError))
    }

    /**
     * Answers as a test set with [setPurchaseOutcomeForTest]. By default the store can't be
     * reached and the purchase fails with a store problem; a cancel reports userCancelled. Only a
     * test's success outcome buys: the product and the outcome's entitlements become active.
     */
    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        val error = purchaseError
        if (error != null) {
            callback.onError(PurchasesError(error), error == PurchasesErrorCode.PurchaseCancelledError)
            return
        }
        val productId = purchaseParams.productId ?: ""
        val subscription = purchaseParams.subscriptionOption != null ||
            purchaseParams.packageToPurchase?.product?.subscriptionOptions != null
        val orderId = "GPA.test-" + System.currentTimeMillis()
        val infos = purchaseEntitlements.associateWith { EntitlementInfo(it, true, productId) }
        val info = CustomerInfo(
            EntitlementInfos(customerInfo.entitlements.all + infos),
            if (subscription) customerInfo.activeSubscriptions + productId else customerInfo.activeSubscriptions,
            if (subscription) customerInfo.nonSubscriptionTransactions
            else customerInfo.nonSubscriptionTransactions + Transaction(orderId, productId)
        )
        customerInfo = info
        callback.onCompleted(StoreTransaction(orderId, listOf(productId), System.currentTimeMillis()), info)
    }

    companion object {
        @Volatile
        private var offerings: Offerings? = null

        @Volatile
        private var purchaseError: PurchasesErrorCode? = PurchasesErrorCode.StoreProblemError

        @Volatile
        private var purchaseEntitlements: Array<out String> = emptyArray()

        /** For tests only: the offerings getOfferings answers with (null = network error again). */
        @JvmStatic
        fun setOfferingsForTest(offerings: Offerings?) {
            this.offerings = offerings
        }

        /**
         * For tests only: how the next purchases end. A non-null [error] fails them with that code
         * (PurchaseCancelledError = the user cancelled); null makes them succeed and activate
         * [entitlementIds].
         */
        @JvmStatic
        fun setPurchaseOutcomeForTest(error: PurchasesErrorCode?, vararg entitlementIds: String) {
            purchaseError = error
            purchaseEntitlements = entitlementIds
        }

        @JvmStatic
        val sharedInstance: Purchases = Purchases()

        @Volatile
        private var customerInfo: CustomerInfo = CustomerInfo.unpaid()

        /** For tests only: makes the given entitlement ids active (none = unpaid again). */
        @JvmStatic
        fun setActiveEntitlementsForTest(vararg entitlementIds: String) {
            customerInfo = CustomerInfo.withActiveEntitlements(*entitlementIds)
        }
    }
}
