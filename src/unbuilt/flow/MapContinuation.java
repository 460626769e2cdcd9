/*
 * Holds the suspended state of emit on a FlowSink, keeping collector and value across suspension.
 * Resuming stores the result, flags the label and calls emit again.
 */
package flow;

import continuation.Continuation;
import coroutineimpl.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public final FlowSink flow;
    public FlowSink collector;
    public Object result;
    public int label;
    public Object value;

    public MapContinuation(FlowSink flowSink, Continuation completion) {
        super(completion);
        this.flow = flowSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
