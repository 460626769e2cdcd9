package com.revenuecat.purchases.models

/** Stand-in for RevenueCat's SubscriptionOptions (the options of one subscription product), which is not served here. */
class SubscriptionOptions(private val options: List<SubscriptionOption>) : List<SubscriptionOption> by options {
    val basePlan: SubscriptionOption? get() = options.firstOrNull { it.isBasePlan }

    val freeTrial: SubscriptionOption? get() = options.firstOrNull { it.freePhase != null }

    val introOffer: SubscriptionOption? get() = options.firstOrNull { it.freePhase == null && it.introPhase != null }

    val defaultOffer: SubscriptionOption? get() = freeTrial ?: introOffer ?: basePlan

    /** The options carrying [tag], in their order. */
    fun withTag(tag: String): List<SubscriptionOption> = options.filter { tag in it.tags }
}
