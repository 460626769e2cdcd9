package com.revenuecat.purchases.models

/**
 * Stand-in for RevenueCat's StoreProduct, which is not served here: a product as the store
 * describes it. Subscriptions carry their [subscriptionOptions]; one-off products have none.
 */
class StoreProduct(
    val id: String,
    val title: String,
    val description: String,
    val price: Price,
    val subscriptionOptions: SubscriptionOptions? = null,
)
