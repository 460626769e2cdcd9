/*
 * Wraps a downstream collector and checks every emission before passing it on; the owner calls
 * releaseIntercepted when collection ends.
 */
package flow2

import flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Hands a flow block's emissions to [collector] while keeping the context the collection runs in.
 * Emitting from a coroutine with another context, or after [releaseIntercepted], is an error: a
 * flow may only emit from the coroutine that collects it, and only while it is collected.
 */
class ContextHolder(
    private val collector: FlowCollector<Any?>,
    @JvmField val collectContext: CoroutineContext
) : FlowCollector<Any?> {

    /**
     * Volatile, so a release made on one thread is seen by an emission on another.
     */
    @Volatile
    private var released = false

    override suspend fun emit(value: Any?) {
        // The release check runs first, so a late emission reports that it came after the end even
        // if its context also differs.
        check(!released) { "Flow invariant is violated: emission after the collection finished" }
        val emitContext = coroutineContext
        // The whole context must be equal. For example, a coroutine launched inside the flow block
        // has its own Job, so emitting from it fails.
        check(emitContext == collectContext) {
            "Flow invariant is violated: flow was collected in $collectContext, but emission happened in $emitContext"
        }
        collector.emit(value)
    }

    /** Ends this collection: later emissions fail. */
    fun releaseIntercepted() {
        released = true
    }
}
