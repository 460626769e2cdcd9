/*
 * Declares a single-method contract that takes an X509 certificate and returns one in its place.
 */
package certificates;

import java.security.cert.X509Certificate;

public interface CertificateTransformer {
    X509Certificate replaceCertificate(X509Certificate certificate);
}
