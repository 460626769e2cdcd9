/*
 * Holds the suspended state of collect on a CustomRoomsLoader, keeping receiver and collector as
 * fields. Resuming stores the result, sets the sign bit of label and calls collect again with
 * itself.
 */
package flow;

import continuation.Continuation;
import coroutineimpl.ContinuationImpl;

public final class OnEachContinuation extends ContinuationImpl {
    public final CustomRoomsLoader flow;
    public CustomRoomsLoader receiver;
    public FlowCollector collector;
    public Object result;
    public int label;

    public OnEachContinuation(CustomRoomsLoader customRoomsLoader, Continuation completion) {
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
