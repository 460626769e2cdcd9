/*
 * Holds the suspended state of collect on a CustomRoomsLoader. The receiver, collector and
 * ContextHolder key fields keep their values across suspension. Resuming stores the result, flags
 * the label and calls collect again with itself.
 */
package flow;

import continuation.Continuation;
import coroutineimpl.ContinuationImpl;
import flow2.ContextHolder;

public final class DistinctContinuation extends ContinuationImpl {
    public final CustomRoomsLoader flow;
    public CustomRoomsLoader receiver;
    public FlowCollector collector;
    public ContextHolder key;
    public Object result;
    public int label;

    public DistinctContinuation(CustomRoomsLoader customRoomsLoader, Continuation completion) {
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
