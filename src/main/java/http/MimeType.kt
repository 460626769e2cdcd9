/*
 * A value type for media types, with wildcard matching and equality that both ignore case.
 */
package http

/**
 * A media type such as `text/plain`, split into [contentType] and [contentSubtype]. Either part
 * may be the wildcard `*`.
 */
class MimeType(val contentType: String, val contentSubtype: String) {

    /**
     * True when this type falls under [pattern]: a `*` part of the pattern matches any value, other
     * parts must be equal ignoring case. For example `text/plain` matches `text/` + `*`.
     */
    fun matches(pattern: MimeType): Boolean {
        if (pattern.contentType != "*" && !pattern.contentType.equals(contentType, ignoreCase = true)) {
            return false
        }
        return pattern.contentSubtype == "*" || pattern.contentSubtype.equals(contentSubtype, ignoreCase = true)
    }

    override fun equals(other: Any?): Boolean =
        other is MimeType &&
            contentType.equals(other.contentType, ignoreCase = true) &&
            contentSubtype.equals(other.contentSubtype, ignoreCase = true)

    /**
     * Lowercasing both parts keeps the hash in line with the case-blind equals, so "Text/Plain"
     * and "text/plain" hash alike.
     */
    override fun hashCode(): Int = 31 * contentType.lowercase().hashCode() + contentSubtype.lowercase().hashCode()

    override fun toString(): String = "$contentType/$contentSubtype"
}
