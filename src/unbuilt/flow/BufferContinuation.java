/*
 * Holds the suspended state of an emit on a FlowSink, with collector, value and result kept across
 * suspension. Resuming stores the result, marks the label and re-enters emit with itself.
 */
package flow;

import continuation.Continuation;
import coroutineimpl.ContinuationImpl;

public final class BufferContinuation extends ContinuationImpl {
    public final FlowSink flow;
    public FlowSink collector;
    public Object result;
    public int label;
    public Object value;

    public BufferContinuation(FlowSink flowSink, Continuation completion) {
        super(completion);
        this.flow = flowSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low step bits, e.g. 3 becomes Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
