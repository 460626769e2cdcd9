package com.revenuecat.purchases

/**
 * Stand-in for RevenueCat's CustomerInfo, which is not served here. The stand-in Purchases hands
 * out one with no entitlement and no purchase unless a test sets entitlements.
 */
class CustomerInfo(
    val entitlements: EntitlementInfos,
    val activeSubscriptions: Set<String>,
    val nonSubscriptionTransactions: List<Transaction>
) {
    val allPurchasedProductIds: Set<String>
        get() = activeSubscriptions + nonSubscriptionTransactions.map { it.productIdentifier }

    /** The user id the store first saw: here the stand-in Purchases' own anonymous id. */
    val originalAppUserId: String
        get() = Purchases.sharedInstance.appUserID

    /** The stand-in keeps no store dates, so no purchase date is known for any product. */
    fun getPurchaseDateForProductId(productId: String): java.util.Date? = null

    /** The stand-in keeps no store dates, so no expiration date is known for any product. */
    fun getExpirationDateForProductId(productId: String): java.util.Date? = null

    companion object {
        internal fun unpaid() = CustomerInfo(EntitlementInfos(emptyMap()), emptySet(), emptyList())

        internal fun withActiveEntitlements(vararg ids: String): CustomerInfo {
            if (ids.isEmpty()) return unpaid()
            val infos = ids.associateWith { EntitlementInfo(it, true, "test_$it") }
            return CustomerInfo(
                EntitlementInfos(infos),
                emptySet(),
                infos.values.map { Transaction("test_${it.identifier}", it.productIdentifier) }
            )
        }
    }
}
