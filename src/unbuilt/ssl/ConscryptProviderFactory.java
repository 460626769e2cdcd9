/*
 * Matcher that accepts a socket only when a feature flag is on and Conscrypt reports the socket as
 * its own, and then creates a ConscryptTlsProvider.
 */
package ssl;

import conscrypt.hostname.ConscryptFeatureFlags;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptProviderFactory implements ProviderMatcher {

    @Override
    public final boolean matches(SSLSocket socket) {
        // The flag is checked first, so Conscrypt.isConscrypt is not called while it is off.
        return ConscryptFeatureFlags.enabled && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final TlsProvider createProvider(SSLSocket socket) {
        return new ConscryptTlsProvider();
    }
}
