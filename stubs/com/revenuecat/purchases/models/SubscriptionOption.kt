package com.revenuecat.purchases.models

/**
 * Stand-in for RevenueCat's SubscriptionOption (a base plan or an offer of a subscription), which
 * is not served here. As in the SDK, the last phase is the full price; a free phase before it is
 * the free trial and a paid one the intro price.
 */
class SubscriptionOption(
    val id: String,
    val productId: String,
    val pricingPhases: List<PricingPhase>,
    val tags: List<String> = emptyList(),
) {
    val isBasePlan: Boolean get() = pricingPhases.size == 1

    val fullPricePhase: PricingPhase? get() = pricingPhases.lastOrNull()

    val freePhase: PricingPhase?
        get() = pricingPhases.dropLast(1).firstOrNull { it.price.amountMicros == 0L }

    val introPhase: PricingPhase?
        get() = pricingPhases.dropLast(1).firstOrNull { it.price.amountMicros > 0L }
}
