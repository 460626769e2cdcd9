/*
 * Keeps the state of a suspended Processor call in fields for the processor, context, session and
 * buffer. Resuming stores the result, marks suspendState, and calls owner.processSuspended again
 * with four null arguments and this continuation.
 */
package process;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiStepContinuation extends ContinuationImpl {

	public Object result;
	public int suspendState;

	public Processor processor;
	public CoroutineContext context;
	public p3.f_2 session;
	public a4.c buffer;
	public final Processor owner;

	public MultiStepContinuation(Processor owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		this.result = obj;
		// flag the state machine as resumed
		this.suspendState |= Integer.MIN_VALUE;

		return this.owner.processSuspended(
				null, null, null, null, this
		);
	}

}
