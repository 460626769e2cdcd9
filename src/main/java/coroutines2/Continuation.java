/*
 * Receives a resumption value and exposes the context it runs in.
 */
package coroutines2;

public interface Continuation {
    CoroutineContext getContext();
    void resumeWith(Object obj);
}
