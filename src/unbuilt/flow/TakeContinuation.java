/*
 * Holds the suspended state of collect on a CustomRoomsLoader, keeping a FlowSink collector across
 * suspension. Resuming stores the result, flags the label and calls collect again with itself.
 */
package flow;

import continuation.Continuation;
import coroutineimpl.ContinuationImpl;

public final class TakeContinuation extends ContinuationImpl {
    public final CustomRoomsLoader flow;
    public FlowSink collector;
    public Object result;
    public int label;

    public TakeContinuation(CustomRoomsLoader customRoomsLoader, Continuation completion) {
        super(completion);
        this.flow = customRoomsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
