package com.revenuecat.purchases

/** Stand-in for RevenueCat's Offerings (the current offering and all of them by id), which is not served here. */
class Offerings(
    val current: Offering?,
    val all: Map<String, Offering>,
) {
    operator fun get(identifier: String): Offering? = all[identifier]
}
