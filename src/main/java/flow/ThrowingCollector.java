/*
 * Collector that makes every emit fail by rethrowing the Throwable it was built with, whatever
 * value arrives.
 */
package flow;

import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements FlowCollector {
    public final Throwable error;

    public ThrowingCollector(Throwable error) {
        this.error = error;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // sneakyThrow always throws first, so this outer throw never runs; it only gives emit a
        // statement that compiles.
        throw ThrowingCollector.<RuntimeException>sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to an erased T never fails, so checked exceptions escape unchanged.
        throw (T) throwable;
    }
}
