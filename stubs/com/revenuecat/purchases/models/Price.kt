package com.revenuecat.purchases.models

/** Stand-in for RevenueCat's Price (a formatted price, its amount in micros and currency), which is not served here. */
class Price(
    val formatted: String,
    val amountMicros: Long,
    val currencyCode: String,
)
