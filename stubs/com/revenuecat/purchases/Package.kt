package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

/** Stand-in for RevenueCat's Package (one product offered in an offering), which is not served here. */
class Package(
    val identifier: String,
    val packageType: PackageType,
    val product: StoreProduct,
    val offering: String,
)
