/*
 * Holds the result, state and collector for a suspended ContentDecodingFlow.emit call, plus the
 * flow it belongs to. invokeSuspend stores the resumed value, sets the top bit of state, and calls
 * emit on that flow with a null value and this continuation.
 */
package app.crypto.flow;

import coroutines2.Continuation;

import flow.FlowCollector;

import continuations.ContinuationImpl;

/**
 * Continuation state of {@link ContentDecodingFlow#emit}.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public FlowCollector collector;
    public final ContentDecodingFlow this$0;

    public EmitContinuation(ContentDecodingFlow contentDecodingFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = contentDecodingFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
