/*
 * A coroutine context supporting merging, folding, and element lookup or removal by key.
 */
package coroutines2;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext bonusContext);

    Object fold(Object initial, Function2 operation);

    CoroutineContext minusKey(ContextKey key);

    ContextElement get(ContextKey key);
}
