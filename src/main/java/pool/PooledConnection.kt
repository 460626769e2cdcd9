/*
 * Mutable state of one pooled connection: its socket, its current calls and the flag that blocks
 * new use.
 */
package pool

import java.net.Socket

/**
 * A connection kept in a pool. [calls] holds the calls carried by it right now; once
 * [noNewExchanges] is set no new call may use it. Changes go under the connection's own lock.
 */
class PooledConnection(@JvmField var socket: Socket?) {
    /**
     * A plain ArrayList, which is why changes go under the lock.
     */
    @JvmField
    val calls: MutableList<Any> = ArrayList()

    @JvmField
    var noNewExchanges: Boolean = false
}
