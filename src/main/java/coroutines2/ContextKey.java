package coroutines2;

/**
 * Key of an element of a CoroutineContext; each element kind has one key instance.
 */
public interface ContextKey {
}
