/*
 * Building block for lock-free rings, where nextNode reads the link through the shared NEXT
 * updater.
 */
package lockfree

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A node of a circular linked list whose link is read and swapped atomically through [NEXT]. A new
 * node links to itself, so a list of one node is a ring of one.
 */
open class LinkedNode {
    /**
     * AtomicReferenceFieldUpdater needs this field to be volatile and finds it by the name "next",
     * so renaming it makes the updater's creation fail.
     */
    @Volatile
    private var next: Any = this

    /** The node that follows this one in the ring. */
    fun nextNode(): LinkedNode = NEXT.get(this) as LinkedNode

    companion object {
        /** Atomic access to the link of any node. */
        @JvmField
        val NEXT: AtomicReferenceFieldUpdater<LinkedNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode::class.java, Any::class.java, "next")
    }
}
