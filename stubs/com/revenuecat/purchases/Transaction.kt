package com.revenuecat.purchases

/** Stand-in for RevenueCat's (non-subscription) Transaction, which is not served here. */
class Transaction(
    val transactionIdentifier: String,
    val productIdentifier: String
)
