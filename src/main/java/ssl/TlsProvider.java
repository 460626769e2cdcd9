/*
 * Contract for per-socket TLS helpers: check a socket fits, set SNI host and protocol names, read
 * the chosen protocol.
 */
package ssl;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsProvider {

    boolean matchesSocket(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    void setProtocols(SSLSocket socket, String sniHostname, List protocolNames) throws IOException, NoSuchMethodException;

    boolean isSupported();
}
