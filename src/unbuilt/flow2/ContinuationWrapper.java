/*
 * Wraps a continuation so that it reports a different coroutine context, while resumeWith passes
 * results to the wrapped continuation unchanged. getCallerFrame exposes the wrapped continuation
 * as the caller frame only when it implements m6.d_2, and returns null otherwise.
 */
package flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper implements Continuation, m6.d_2 {
  public final Continuation continuation;
  public final CoroutineContext context;

  public ContinuationWrapper(Continuation continuation, CoroutineContext context) {
    this.continuation = continuation;
    this.context = context;
  }

  @Override
  public final m6.d_2 getCallerFrame() {
    Continuation coroutine = this.continuation;
    return coroutine instanceof m6.d_2 ? (m6.d_2) coroutine : null;
  }

  @Override
  public final CoroutineContext getContext() {
    return this.context;
  }

  @Override
  public final void resumeWith(Object result) {
    this.continuation.resumeWith(result);
  }
}
