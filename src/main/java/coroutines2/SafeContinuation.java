/*
 * Wraps a delegate continuation so that a result arriving before the caller suspends is returned
 * directly, and one arriving after is forwarded to the delegate once. The volatile result field
 * moves by compare-and-set from UNDECIDED either to a stored result, when resumeWith came first,
 * or to COROUTINE_SUSPENDED, when getOrThrow came first. It then moves from COROUTINE_SUSPENDED to
 * RESUMED while forwarding.
 */
package coroutines2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import frames.ContinuationFrame;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Result.Failure;

public final class SafeContinuation implements Continuation, ContinuationFrame {
    /**
     * Gives atomic access to the volatile result field; every state change goes through
     * compareAndSet on it.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        this.delegate = delegate;
        this.result = undecided;
    }

    public final Object getOrThrow() {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        Object result = this.result;
        if (result == undecided) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Retries only while the state is still UNDECIDED; if resumeWith stored a result
            // meanwhile, the loop exits and that result is read below.
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, undecided, coroutineSuspended)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (atomicReferenceFieldUpdater.get(this) == undecided);
            result = this.result;
        }
        // RESUMED means the value was already handed to the delegate, so the caller still sees a
        // suspension.
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (result instanceof Failure) {
            // A Failure result is unwrapped and its exception rethrown unchecked.
            throw sneakyThrow(((Failure) result).exception);
        }
        return result;
    }

    @Override
    public final ContinuationFrame getCallerFrame() {
        Continuation it = this.delegate;
        if (it instanceof ContinuationFrame) {
            return (ContinuationFrame) it;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        CoroutineSingletons coroutineSuspended;
        // Re-reads the state after a lost compare-and-set race and decides again.
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
                do {
                    // Storing the result while undecided means the delegate is not called;
                    // getOrThrow returns the result instead.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, undecided, result)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == undecided);
            } else {
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (current != coroutineSuspended) {
                    // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a value was
                    // already delivered, so a second resume is rejected.
                    throw new IllegalStateException("Already resumed");
                }
                if (RESULT_UPDATER.compareAndSet(this, coroutineSuspended, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows a throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
