/*
 * Holds the suspended state of a collect call on a ColumnWidths flow that walks an Iterator. The
 * collector, iterator and result fields keep their values across each suspension.
 */
package flow;

import app.support.ColumnWidths;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorCollectContinuation extends ContinuationImpl {
    public final ColumnWidths flow;
    public FlowCollector collector;
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorCollectContinuation(ColumnWidths columnWidths, Continuation completion) {
        super(completion);
        this.flow = columnWidths;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit but keeps the low bits, so the step number stays readable, e.g. 2
        // becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
