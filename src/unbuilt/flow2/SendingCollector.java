/*
 * Each emit hands the value to the sender's l method. If that call suspends, the suspension marker
 * is returned so the caller suspends too; otherwise emit returns Unit and drops l's result.
 */
package flow2;

import h7.r;
import h7.t_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collector that passes every emitted value on to its sender.
 */
public final class SendingCollector implements i7.f_2 {
  public final t_2 sender;

  public SendingCollector(r sender) {
    this.sender = sender;
  }

  @Override
  public final Object emit(Object value, Continuation completion) {
    Object sendResult = this.sender.l(value, completion);
    return sendResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResult : Unit.INSTANCE;
  }
}
