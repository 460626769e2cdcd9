/*
 * Declares the receiving side: a suspendable emit that takes one value.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowCollector<T> {
    Object emit(T obj, Continuation<? super Unit> continuation);
}
