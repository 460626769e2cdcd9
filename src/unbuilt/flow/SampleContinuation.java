/*
 * Holds the suspended state of emit on a LampSpecification, with the collector kept as a field.
 */
package flow;

import continuation.Continuation;
import coroutineimpl.ContinuationImpl;

public final class SampleContinuation extends ContinuationImpl {
    public final LampSpecification flow;
    public LampSpecification collector;
    public Object result;
    public Object value;
    public int label;

    public SampleContinuation(LampSpecification lampSpecification, Continuation completion) {
        super(completion);
        this.flow = lampSpecification;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into value, not result, so result keeps whatever was stored
        // before; the sign bit of label is then set before emit is re-entered.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
