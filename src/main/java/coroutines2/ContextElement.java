/*
 * A coroutine context entry that reports the key it is stored under.
 */
package coroutines2;

public interface ContextElement extends CoroutineContext {
    ContextKey getKey();
}
