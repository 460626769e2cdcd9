/*
 * Serves as a lazy initializer for one HttpUrl component and cuts it out of urlString by searching
 * for characters. Searches start past the scheme plus three characters, the length of ://.
 */
package http

// Extracts one part of the URL string; the index selects which part.
internal class UrlComponentLazy<T>(private val url: HttpUrl, private val index: Int) : () -> T {
    /**
     * The cast is unchecked, so the caller must pair each index with the matching T, either String
     * or String?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return with(url) {
            when (index) {
                0 -> urlString.substringAfter('#', "")
                1 -> getPassword()
                2 -> getPath()
                3 -> getPathAndQuery()
                4 -> getQuery()
                else -> getUsername()
            }
        } as T
    }

    private fun HttpUrl.getQuery(): String {
        val queryStart = urlString.indexOf('?') + 1
        if (queryStart == 0) return ""
        val fragmentStart = urlString.indexOf('#', queryStart)
        return if (fragmentStart == -1) urlString.substring(queryStart)
        else urlString.substring(queryStart, fragmentStart)
    }


    private fun HttpUrl.getUsername(): String? {
        return encodedUsername?.let {
            if (it.isEmpty()) {
                ""
            } else {
                val usernameStart = protocol.scheme.length + 3
                val usernameEnd = urlString.indexOfAny(charArrayOf(':', '@'), usernameStart, false)
                urlString.substring(usernameStart, usernameEnd)
            }
        }
    }

    private fun HttpUrl.getPassword(): String? {
        return encodedPassword?.let {
            if (it.isEmpty()) {
                ""
            } else {
                val passwordStart = urlString.indexOf(':', protocol.scheme.length + 3) + 1
                val atIndex = urlString.indexOf('@')
                urlString.substring(passwordStart, atIndex)
            }
        }
    }


    private fun HttpUrl.getPath(): String {
        // With no segments the path is empty, even if the string has a slash.
        if (pathSegments.isEmpty()) return ""
        val pathStart = urlString.indexOf('/', protocol.scheme.length + 3)
        if (pathStart == -1) return ""
        val pathEnd = urlString.indexOfAny(charArrayOf('?', '#'), pathStart, false)
        return if (pathEnd == -1) urlString.substring(pathStart)
        else urlString.substring(pathStart, pathEnd)
    }

    private fun HttpUrl.getPathAndQuery(): String {
        // Unlike getPath, this ignores pathSegments and keeps the query, stopping only at #.
        val pathStart = urlString.indexOf('/', protocol.scheme.length + 3)
        if (pathStart == -1) return ""
        val fragmentStart = urlString.indexOf('#', pathStart)
        return if (fragmentStart == -1) urlString.substring(pathStart)
        else urlString.substring(pathStart, fragmentStart)
    }

}
