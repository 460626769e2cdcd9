package com.revenuecat.purchases

/** Stand-in for RevenueCat's EntitlementInfo, which is not served here. */
class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val productIdentifier: String,
    val periodType: PeriodType = PeriodType.NORMAL,
    val willRenew: Boolean = false
)
