package engine;

import kotlin.coroutines.CoroutineContext;

/**
 * Key of a coroutine context element.
 */
public final class CoroutineKeyHolder implements CoroutineContext.Key {
}
