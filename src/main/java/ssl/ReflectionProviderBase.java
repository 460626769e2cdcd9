/*
 * Sets up TLS for one socket class through reflection: the constructor looks up four methods once,
 * matchesSocket guards every call, and the two socket methods invoke the stored methods, turning
 * any reflection failure into an AssertionError.
 */
package ssl;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Configures sockets of one OpenSSL socket class (found by ConscryptPlatform.createProvider)
 * through that class's own methods, found by reflection: session tickets, SNI host name and ALPN.
 * The constructor throws NoSuchMethodException when the class lacks one of them.
 */
public class ReflectionProviderBase implements TlsProvider {
    /**
     * Every method skips sockets of other classes.
     */
    private final Class<?> sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public ReflectionProviderBase(Class<?> sslSocketClass) throws NoSuchMethodException {
        this.sslSocketClass = sslSocketClass;
        // getDeclaredMethod finds only a method this exact class declares, at any access level,
        // while the other three come from getMethod, which also sees inherited public methods.
        this.setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
        this.setHostname = sslSocketClass.getMethod("setHostname", String.class);
        this.getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
        this.setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return sslSocketClass.isInstance(socket);
    }

    @Override
    public boolean isSupported() {
        // A built instance already has all four methods.
        return true;
    }

    /** The protocol ALPN settled on, or null when none was. */
    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        // Returns null for a socket of another class.
        if (!matchesSocket(socket)) return null;
        try {
            byte[] protocol = (byte[]) getAlpnSelectedProtocol.invoke(socket);
            return protocol == null ? null : new String(protocol, StandardCharsets.UTF_8);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // InvocationTargetException also wraps exceptions thrown by the socket method itself,
            // and both kinds end as an unchecked AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * Turns session tickets on, sets the SNI host name when one is given, and offers
     * protocolNames over ALPN (each name as one length byte and its bytes; "http/1.0" is left out).
     */
    @Override
    public void setProtocols(SSLSocket socket, String sniHostname, List protocolNames) {
        if (!matchesSocket(socket)) return;
        try {
            // Session tickets are switched on at every call, before SNI and ALPN are set.
            setUseSessionTickets.invoke(socket, true);
            if (sniHostname != null) {
                setHostname.invoke(socket, sniHostname);
            }
            ByteArrayOutputStream alpn = new ByteArrayOutputStream();
            for (Object name : protocolNames) {
                String protocol = String.valueOf(name);
                if (protocol.equals("http/1.0")) continue;
                byte[] bytes = protocol.getBytes(StandardCharsets.UTF_8);
                // Each name goes as one length byte, of which write keeps the low eight bits,
                // followed by its bytes; e.g. ["h2", "http/1.1"] gives 2,'h','2',8,'http/1.1',
                // which is 12 bytes.
                alpn.write(bytes.length);
                alpn.write(bytes, 0, bytes.length);
            }
            // A list that is empty, or holds only http/1.0, still sends an empty array.
            setAlpnProtocols.invoke(socket, (Object) alpn.toByteArray());
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }
}
