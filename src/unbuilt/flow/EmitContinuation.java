/*
 * Holds the suspended state of emit on a FlowSink, with the collector kept as a field. Resuming
 * stores the result, sets the sign bit of label and re-enters emit.
 */
package flow;

import continuation.Continuation;
import coroutineimpl.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowSink flow;
    public FlowSink collector;
    public Object result;
    public int label;

    public EmitContinuation(FlowSink flowSink, Continuation completion) {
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
