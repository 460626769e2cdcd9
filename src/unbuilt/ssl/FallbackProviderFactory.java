/*
 * Matcher whose matches() returns false for every socket, while createProvider still builds a new
 * FallbackTlsProvider whenever it is called.
 */
package ssl;

import conscrypt.hostname.SslFeatureFlags;

import javax.net.ssl.SSLSocket;

public final class FallbackProviderFactory implements ProviderMatcher {

    @Override
    public final boolean matches(SSLSocket socket) {
        boolean temp = SslFeatureFlags.enabled;
        return false;
    }

    @Override
    public final TlsProvider createProvider(SSLSocket socket) {
        return new FallbackTlsProvider();
    }
}
