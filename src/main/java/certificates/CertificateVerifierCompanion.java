package certificates;

/**
 * Empty holder assigned to CertificateVerifier.Companion.
 */
public final class CertificateVerifierCompanion {
}
