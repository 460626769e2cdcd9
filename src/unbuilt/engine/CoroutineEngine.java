package engine;

import f7.z;

import java.io.Closeable;
import java.util.Set;

/**
 * A closeable engine that is also a coroutine scope.
 */
public interface CoroutineEngine extends z, Closeable {

    /**
     * Set of engine-specific capabilities that this engine supports.
     */
    public abstract Set getSupportedCapabilities();
}
