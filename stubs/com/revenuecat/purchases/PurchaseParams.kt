package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.SubscriptionOption

/**
 * Stand-in for RevenueCat's PurchaseParams, which is not served here: what to buy (a package, or
 * one subscription option of a package's product) and from which activity.
 */
class PurchaseParams private constructor(builder: Builder) {
    val activity: Activity = builder.activity
    val packageToPurchase: Package? = builder.packageToPurchase
    val subscriptionOption: SubscriptionOption? = builder.subscriptionOption
    val oldProductId: String? = builder.oldProductId
    val googleReplacementMode: GoogleReplacementMode = builder.googleReplacementMode

    /** The product id being bought. */
    val productId: String?
        get() = packageToPurchase?.product?.id ?: subscriptionOption?.productId

    class Builder private constructor(
        internal val activity: Activity,
        internal val packageToPurchase: Package?,
        internal val subscriptionOption: SubscriptionOption?,
    ) {
        internal var oldProductId: String? = null
        internal var googleReplacementMode: GoogleReplacementMode = GoogleReplacementMode.WITHOUT_PRORATION

        constructor(activity: Activity, packageToPurchase: Package) : this(activity, packageToPurchase, null)
        constructor(activity: Activity, subscriptionOption: SubscriptionOption) : this(activity, null, subscriptionOption)

        /** The subscription being replaced, for an upgrade or downgrade. */
        fun oldProductId(oldProductId: String): Builder = apply { this.oldProductId = oldProductId }

        /** How the new plan replaces the one named by [oldProductId]. */
        fun googleReplacementMode(mode: GoogleReplacementMode): Builder = apply { this.googleReplacementMode = mode }

        fun build(): PurchaseParams = PurchaseParams(this)
    }
}
