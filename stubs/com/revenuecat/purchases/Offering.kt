package com.revenuecat.purchases

/**
 * Stand-in for RevenueCat's Offering, which is not served here. The typed accessors pick the
 * package of that type among [availablePackages], as the SDK does.
 */
class Offering(
    val identifier: String,
    val serverDescription: String,
    val metadata: Map<String, Any>,
    val availablePackages: List<Package>,
) {
    private fun find(type: PackageType) = availablePackages.firstOrNull { it.packageType == type }

    val lifetime: Package? get() = find(PackageType.LIFETIME)
    val annual: Package? get() = find(PackageType.ANNUAL)
    val sixMonth: Package? get() = find(PackageType.SIX_MONTH)
    val threeMonth: Package? get() = find(PackageType.THREE_MONTH)
    val twoMonth: Package? get() = find(PackageType.TWO_MONTH)
    val monthly: Package? get() = find(PackageType.MONTHLY)
    val weekly: Package? get() = find(PackageType.WEEKLY)

    fun getPackage(identifier: String): Package =
        availablePackages.firstOrNull { it.identifier == identifier }
            ?: throw NoSuchElementException("No package with identifier $identifier")
}
