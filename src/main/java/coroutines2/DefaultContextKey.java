/*
 * A single shared context key instance with no behaviour of its own.
 */
package coroutines2;

public final class DefaultContextKey implements ContextKey {
    public static final DefaultContextKey instance = new DefaultContextKey();
}
