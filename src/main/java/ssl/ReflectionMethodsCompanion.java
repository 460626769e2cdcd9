package ssl;

/**
 * Empty holder assigned to ReflectedSslMethods.Companion.
 */
public final class ReflectionMethodsCompanion {
}
