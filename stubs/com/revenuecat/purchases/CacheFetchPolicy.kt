package com.revenuecat.purchases

/** Stand-in for RevenueCat's CacheFetchPolicy, which is not served here. */
enum class CacheFetchPolicy {
    CACHE_ONLY,
    FETCH_CURRENT,
    NOT_STALE_CACHED_OR_CURRENT,
    CACHED_OR_FETCHED
}
