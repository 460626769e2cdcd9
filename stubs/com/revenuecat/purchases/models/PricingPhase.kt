package com.revenuecat.purchases.models

/**
 * Stand-in for RevenueCat's PricingPhase, which is not served here: one phase of a subscription
 * option, e.g. a free week, then the full price. [billingPeriod] is an ISO 8601 period ("P1W").
 */
class PricingPhase(
    val billingPeriod: String,
    val billingCycleCount: Int?,
    val price: Price,
)
