/*
 * Abstract base whose subclasses check a certificate list for a hostname and return a list.
 */
package certificates;

import java.util.List;

public abstract class CertificateVerifier {
    public static final CertificateVerifierCompanion Companion = new CertificateVerifierCompanion();

    public abstract List verifyChain(String hostname, List certificates);
}
