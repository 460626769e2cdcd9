package com.revenuecat.purchases.models

/** Stand-in for RevenueCat's GoogleStoreProduct, which is not served here: the Play product id of a product. */
class GoogleStoreProduct(
    val productId: String,
    val basePlanId: String?,
)

/**
 * The Play view of a product. A subscription id in RevenueCat reads "productId:basePlanId"; the
 * Play product id is the part before the colon.
 */
val StoreProduct.googleProduct: GoogleStoreProduct?
    get() = GoogleStoreProduct(id.substringBefore(':'), id.substringAfter(':', "").ifEmpty { null })
