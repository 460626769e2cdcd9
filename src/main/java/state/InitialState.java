/*
 * Singleton marker, compared against INSTANCE by identity.
 */
package state;

/**
 * The single "nothing set yet" marker value.
 */
public final class InitialState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }
}
