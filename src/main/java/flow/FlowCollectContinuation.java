/*
 * Holds the suspended state of a collect call on a ColumnWidths flow. Resuming stores the result,
 * marks the label and calls that collect again with itself.
 */
package flow;

import app.support.ColumnWidths;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow2.ContextHolder;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final ColumnWidths flow;
    public ContextHolder collector;
    public Object result;
    public int label;

    public FlowCollectContinuation(ColumnWidths columnWidths, Continuation completion) {
        super(completion);
        this.flow = columnWidths;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
