/*
 * Keeps the state of a suspended Processor.process call. Resuming stores the result, sets the sign
 * bit of suspendState, and calls owner.process again with null and this continuation.
 */
package process;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessSuspendContinuation extends ContinuationImpl {

	public int suspendState;
	public Object result;

	public p3.f_2 session;
	public Processor processor;
	public final Processor owner;

	public ProcessSuspendContinuation(Processor owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// flag the state machine as resumed
		this.suspendState |= Integer.MIN_VALUE;
		return this.owner.process(null, this);
	}
}
