/*
 * Holds the suspended state of collect on a SharedSource. The collector and value fields keep
 * their values across suspension. Resuming stores the result, flags the label and calls collect
 * again with itself.
 */
package flow;

import continuation.Continuation;
import coroutineimpl.ContinuationImpl;

public final class FlowZipContinuation extends ContinuationImpl {
    public final SharedSource flow;
    public FlowCollector collector;
    public Object result;
    public int label;
    public Object value;

    public FlowZipContinuation(SharedSource sharedSource, Continuation completion) {
        super(completion);
        this.flow = sharedSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
