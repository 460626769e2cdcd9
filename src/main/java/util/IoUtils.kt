/*
 * Closes a socket while swallowing only the checked failures that closing can raise.
 */
package util

import java.net.Socket

/** Closing helpers for sockets. */
object IoUtils {
    /** Closes [socket], ignoring a failure to close (the socket is given up either way). */
    @JvmStatic
    fun closeQuietly(socket: Socket) {
        try {
            socket.close()
        } catch (e: AssertionError) {
            // Assertion and runtime errors are rethrown, so only checked exceptions such as
            // IOException are ignored.
            throw e
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            // ignored
        }
    }
}
