/*
 * A single-method predicate that callers check before handling a content type.
 */
package http

/** Decides whether a content type is one it handles. */
interface TypeMatcher {
    fun accepts(contentType: MimeType): Boolean
}
