package com.revenuecat.purchases

/** Stand-in for RevenueCat's PeriodType, which is not served here. */
enum class PeriodType {
    NORMAL,
    INTRO,
    TRIAL,
    PREPAID
}
