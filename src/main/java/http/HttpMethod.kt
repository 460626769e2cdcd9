/*
 * Names an HTTP method by its string. As a data class, two instances with the same string are
 * equal, and allMethods holds the seven predefined constants.
 */
package http

data class HttpMethod(val value: String) {
    companion object {
        val GET = HttpMethod("GET")
        val POST = HttpMethod("POST")
        val PUT = HttpMethod("PUT")
        val PATCH = HttpMethod("PATCH")
        val DELETE = HttpMethod("DELETE")
        val HEAD = HttpMethod("HEAD")
        val OPTIONS = HttpMethod("OPTIONS")
        val allMethods = arrayOf(GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS).toSet()
    }
}
