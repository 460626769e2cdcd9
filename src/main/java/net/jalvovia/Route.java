/*
 * Immutable value pairing a proxy with a socket address; it can serve as a map key because equals
 * and hashCode cover both fields.
 */
package net.jalvovia;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * One way to reach a server: the proxy to go through (Proxy.NO_PROXY for a direct connection) and
 * the socket address to connect to. Two routes are equal when both parts are.
 */
public final class Route {
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Proxy proxy, InetSocketAddress socketAddress) {
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        return other instanceof Route
                && ((Route) other).proxy.equals(proxy)
                && ((Route) other).socketAddress.equals(socketAddress);
    }

    @Override
    public int hashCode() {
        // E.g. a proxy hash of 1 and an address hash of 2 give 31 + 2 = 33.
        return 31 * proxy.hashCode() + socketAddress.hashCode();
    }

    @Override
    public String toString() {
        // The proxy is left out of the text.
        return "Route{" + socketAddress + "}";
    }
}
