/*
 * Holds continuation state for ContentDecodingFlow.emit, with the same fields and resume path as
 * EmitContinuation: the flow, resume result, label and saved FlowCollector.
 */
package net.cytalix;

import flow.FlowCollector;
import k6.Continuation;
import m6.ContinuationImpl;
import app.crypto.flow.ContentDecodingFlow;

public final class EmitRetryContinuation extends ContinuationImpl {
    public final ContentDecodingFlow flow;

    public Object result;

    public int label;

    public FlowCollector collector;

    public EmitRetryContinuation(
       ContentDecodingFlow flow, Continuation completion
    ) {
        super(completion);
        this.flow = flow;

    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        this.result = result;
        // The top bit of label marks a resumption. emit is then re-entered with a null value and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit( null, this );
    }
}
