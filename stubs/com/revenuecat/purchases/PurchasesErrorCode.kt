package com.revenuecat.purchases

/** Stand-in for RevenueCat's PurchasesErrorCode, which is not served here. */
enum class PurchasesErrorCode(val description: String) {
    UnknownError("Unknown error."),
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    PurchaseInvalidError("One or more of the arguments provided are invalid."),
    ProductNotAvailableForPurchaseError("The product is not available for purchase."),
    ProductAlreadyPurchasedError("This product is already active for the user."),
    InvalidReceiptError("The receipt is not valid."),
    NetworkError("Error performing request."),
    PaymentPendingError("The payment is pending."),
    UnsupportedError("There was a problem with the operation.")
}
