package com.revenuecat.purchases

/** Stand-in for RevenueCat's EntitlementInfos, which is not served here. */
class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo>
        get() = all.filterValues { it.isActive }

    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}
