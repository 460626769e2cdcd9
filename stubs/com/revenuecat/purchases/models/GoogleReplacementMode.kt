package com.revenuecat.purchases.models

/** Stand-in for RevenueCat's GoogleReplacementMode (how a new plan replaces the old one on Play), which is not served here. */
enum class GoogleReplacementMode {
    WITHOUT_PRORATION,
    WITH_TIME_PRORATION,
    CHARGE_FULL_PRICE,
    CHARGE_PRORATED_PRICE,
    DEFERRED,
}
