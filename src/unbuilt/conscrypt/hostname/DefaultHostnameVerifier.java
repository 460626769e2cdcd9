package conscrypt.hostname;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * Shared single instance; the class declares no state of its own.
 */
public final class DefaultHostnameVerifier implements ConscryptHostnameVerifier {
    public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();
}
