/*
 * Keeps no state, so every instance behaves the same way and resuming one never has any effect.
 */
package flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Continuation with an empty context that ignores its result.
 */
public final class EmptyContinuation implements Continuation {

  /**
   * Shared instance, so callers don't need to allocate a new continuation each time.
   */
  public static final EmptyContinuation instance = new EmptyContinuation();

  public EmptyContinuation() {
  }

  @Override
  public final CoroutineContext getContext() {
    return (CoroutineContext) EmptyCoroutineContext.INSTANCE;
  }

  @Override
  public final void resumeWith(Object result) {
  }
}
