/*
 * Holds a URL's parsed parts alongside its full string. Path, query, credentials and fragment are
 * cut from that string on first access, each through UrlComponentLazy with its own index.
 * Equality, hashing and printing all use the string alone.
 */
package http

import http.ParamsBuilder as Parameters

class HttpUrl(
    val protocol: Protocol,
    val host: String,
    val port: Int,
    val pathSegments: List<String>,
    parameters: Parameters,
    fragment: String,
    val encodedUsername: String?,
    val encodedPassword: String?,
    val urlString: String
) {
    /**
     * The index picks the branch in UrlComponentLazy: 0 fragment, 1 password, 2 path, 3 path and
     * query, 4 query, any other value username. Changing one side means changing the other.
     */
    val path: String by lazy(UrlComponentLazy<String>(this, 2))
    val query: String by lazy(UrlComponentLazy<String>(this, 4))
    val pathAndQuery: String by lazy(UrlComponentLazy<String>(this, 3))
    val username: String? by lazy(UrlComponentLazy<String?>(this, 5))
    val password: String? by lazy(UrlComponentLazy<String?>(this, 1))
    val encodedFragment: String by lazy(UrlComponentLazy<String>(this, 0))

    init {
        require(port in 0..UShort.MAX_VALUE.toInt() || port == 0) { "port must be between 0 and 65535, or 0 if not set" }
    }

    // Two URLs are equal when their string forms are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as HttpUrl
        return urlString == other.urlString
    }

    override fun hashCode(): Int {
        return urlString.hashCode()
    }

    override fun toString(): String {
        return urlString
    }

    companion object
}
