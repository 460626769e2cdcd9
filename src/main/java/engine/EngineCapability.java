package engine;

/**
 * A feature that an HTTP engine may support (for example web sockets); engines list the
 * capabilities they have.
 */
public interface EngineCapability {
}
