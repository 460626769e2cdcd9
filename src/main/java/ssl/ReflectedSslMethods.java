/*
 * Holds three final Method handles that the caller passes in.
 */
package ssl;

import java.lang.reflect.Method;

public final class ReflectedSslMethods {

    public static final ReflectionMethodsCompanion Companion = new ReflectionMethodsCompanion();
    public final Method getAlpnSelectedProtocol;
    public final Method setHostname;
    public final Method setUseSessionTickets;

    /**
     * Parameter order is tickets, host name, ALPN, which differs from the field order, so swapped
     * arguments would land in the wrong fields.
     */
    public ReflectedSslMethods(final Method setUseSessionTickets, final Method setHostname, final Method getAlpnSelectedProtocol) {
        this.setUseSessionTickets = setUseSessionTickets;
        this.setHostname = setHostname;
        this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
    }
}
