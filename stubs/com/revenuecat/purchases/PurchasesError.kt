package com.revenuecat.purchases

/** Stand-in for RevenueCat's PurchasesError, which is not served here. */
class PurchasesError(
    val code: PurchasesErrorCode,
    val underlyingErrorMessage: String? = null
) {
    val message: String
        get() = code.description
}
