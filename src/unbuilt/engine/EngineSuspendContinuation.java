/*
 * Keeps the state of a suspended engine call in public fields. Resuming stores the result, marks
 * suspendState, and calls p_2.f again with null arguments and this continuation.
 */
package engine;

import app.reflect.p_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EngineSuspendContinuation extends ContinuationImpl {
  public Object result;
  public int suspendState;

  public BaseCoroutineEngine engine;
  public p3.f_2 session;

  public EngineSuspendContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    // flag the state machine as resumed
    this.suspendState = this.suspendState | Integer.MIN_VALUE;
    return p_2.f(null, null, this);
  }
}
