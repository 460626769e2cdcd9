/*
 * ProxySelector whose single shared INSTANCE maps every non-null URI to a one-element list holding
 * Proxy.NO_PROXY and ignores failure reports.
 */
package proxy;

import util.ViewUtils;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/** Proxy selector that always answers with a direct connection. */
public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
    }

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        // A null URI is rejected with IllegalArgumentException instead of returning a list.
        if (uri != null) {
            return ViewUtils.listOf(Proxy.NO_PROXY);
        }
        throw new IllegalArgumentException("uri must not be null");
    }
}
