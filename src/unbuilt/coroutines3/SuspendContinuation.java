/*
 * Continuation for SuspendingTask that, on resumption, stores the resumed value in result, sets
 * the sign bit of label and re-enters the owner's execute with itself.
 */
package coroutines3;

import continuations.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingTask owner;

    public SuspendContinuation(SuspendingTask continuation, ContinuationImpl completion) {
        super(completion);
        this.owner = continuation;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; e.g., label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;

        return this.owner.execute(null, this);
    }
}
