/*
 * Holds the suspended state of FlowUtils.catchImpl and keeps a Throwable cause across suspension.
 * Resuming stores the result and calls catchImpl again, filling in only the continuation.
 */
package flow;

import continuation.Continuation;
import coroutineimpl.ContinuationImpl;

public final class CatchContinuation extends ContinuationImpl {
    public Throwable cause;
    public Object result;
    public int label;

    public CatchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.catchImpl(null, null, null, this);
    }
}
