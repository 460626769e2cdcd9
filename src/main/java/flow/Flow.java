/*
 * Declares a suspendable source that pushes its values into a collector.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Flow<T> {
    Object collect(FlowCollector<T> flowCollector, Continuation<? super Unit> continuation);
}
