/*
 * Pairs a test of whether an SSL socket fits with a factory for its TlsProvider.
 */
package ssl;

import javax.net.ssl.SSLSocket;

public interface ProviderMatcher {

    boolean matches(SSLSocket socket);

    TlsProvider createProvider(SSLSocket socket) throws NoSuchMethodException;
}
