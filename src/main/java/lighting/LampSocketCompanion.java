package lighting;

/**
 * Empty holder assigned to LampSocket.Companion.
 */
public final class LampSocketCompanion {
}
