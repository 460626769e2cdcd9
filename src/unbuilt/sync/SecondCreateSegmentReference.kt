/*
 * Behaves the same as CreateSegmentReference: invoke builds a SemaphoreSegment from the Long and
 * the given segment with a zero third argument. The single INSTANCE describes createSegment with
 * arity 2, owner SemaphoreFunctions and the same JVM signature.
 */
package sync

import kotlin.jvm.internal.FunctionReferenceImpl

class SecondCreateSegmentReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Long, SemaphoreSegment, SemaphoreSegment> {
    override fun invoke(p1: Long, p2: SemaphoreSegment): SemaphoreSegment {
        return SemaphoreSegment(p1, p2, 0)
    }

    companion object {

        @JvmField
        val INSTANCE = SecondCreateSegmentReference(
            2, SemaphoreFunctions::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
