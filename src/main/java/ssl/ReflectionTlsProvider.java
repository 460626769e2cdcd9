/*
 * Subclass that forwards the socket class to ReflectionProviderBase, whose constructor may throw
 * NoSuchMethodException.
 */
package ssl;

public final class ReflectionTlsProvider extends ReflectionProviderBase {

    public static final UtilizationResult Companion = new UtilizationResult();

    public ReflectionTlsProvider(Class sslSocketClass) throws NoSuchMethodException {
        super(sslSocketClass);
    }
}
