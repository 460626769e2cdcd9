/*
 * Pairs a Throwable with a coroutine context while acting as that context: fold, get, minusKey and
 * plus all delegate to the wrapped context. The exception is carried only in its field and never
 * shows up as a context element.
 */
package flow2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionCoroutineContext implements CoroutineContext {
  public final CoroutineContext context;
  public final Throwable exception;

  public ExceptionCoroutineContext(Throwable exception, CoroutineContext context) {
    this.context = context;
    this.exception = exception;
  }

  @Override
  public final Object fold(Object initial, Function2 operation) {
    return this.context.fold(initial, operation);
  }

  @Override
  public final CoroutineContext.Element get(CoroutineContext.Key key) {
    return this.context.get(key);
  }

  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key key) {
    return this.context.minusKey(key);
  }

  /**
   * The result is built from the wrapped context alone, so the exception is not carried into it.
   */
  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    return this.context.plus(context);
  }
}
