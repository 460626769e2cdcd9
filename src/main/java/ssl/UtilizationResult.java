package ssl;

/**
 * Empty holder assigned to ReflectionTlsProvider.Companion.
 */
public final class UtilizationResult {
}
