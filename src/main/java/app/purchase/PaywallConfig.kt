package app.purchase

/**
 * What a billing screen shows and checks: the RevenueCat entitlement that a purchase must make
 * active ([billingEntitlement]) and the Pro benefits listed on the page, in display order.
 */
class PaywallConfig(
    val billingEntitlement: String,
    val benefits: List<String>,
)
