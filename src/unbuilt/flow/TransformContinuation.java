/*
 * Holds the suspended state of collect on a FlowSource. It keeps the flow reference, collector,
 * AtomicSlot state holder, coroutine element and previous value as fields so they survive each
 * suspension.
 */
package flow;

import continuation.Continuation;
import coroutineimpl.ContinuationImpl;
import coroutines.CoroutineSingletons;
import jobs.CoroutineElement;

public final class TransformContinuation extends ContinuationImpl {
    public final FlowSource sourceFlow;
    public FlowSource flowRef;
    public FlowCollector collector;
    public AtomicSlot stateHolder;
    public CoroutineElement scope;
    public Object previousValue;
    public Object result;
    public int label;

    public TransformContinuation(FlowSource flowSource, Continuation completion) {
        super(completion);
        this.sourceFlow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value returned by collect is dropped; this method always reports COROUTINE_SUSPENDED
        // to its caller, even if collect finished without suspending.
        this.sourceFlow.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
