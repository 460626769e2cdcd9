/*
 * Function reference object whose invoke builds a SemaphoreSegment from a Long and an existing
 * segment, passing zero as the third constructor argument. The shared INSTANCE carries the
 * reference's metadata: arity 2, the owner SemaphoreFunctions, the name createSegment and its JVM
 * signature.
 */
package sync

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateSegmentReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Long, SemaphoreSegment, SemaphoreSegment> {
    override fun invoke(p1: Long, p2: SemaphoreSegment): SemaphoreSegment {
        return SemaphoreSegment(p1, p2, 0)
    }

    companion object {

        @JvmField
        val INSTANCE = CreateSegmentReference(
            2, SemaphoreFunctions::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
