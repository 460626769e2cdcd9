/*
 * Holds continuation state for ContentDecodingFlow.emit: the flow, the resume result, a state
 * label and a saved FlowCollector. On resumption it calls emit again with a null value and this
 * object.
 */
package net.cytalix;

import flow.FlowCollector;
import k6.Continuation;
import m6.ContinuationImpl;
import app.crypto.flow.ContentDecodingFlow;

public final class EmitContinuation extends ContinuationImpl {

    public final ContentDecodingFlow flow;

    public Object result;
    public int label;
    public FlowCollector collector;

    public EmitContinuation(ContentDecodingFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this object as resumed, so emit can reuse its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
