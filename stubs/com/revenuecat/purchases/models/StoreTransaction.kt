package com.revenuecat.purchases.models

/** Stand-in for RevenueCat's StoreTransaction (a completed purchase), which is not served here. */
class StoreTransaction(
    val orderId: String?,
    val productIds: List<String>,
    val purchaseTime: Long,
)
