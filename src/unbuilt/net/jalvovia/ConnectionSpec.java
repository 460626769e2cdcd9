/*
 * Describes the TLS versions and cipher suites a connection may use, as two name arrays in which
 * null leaves that side unrestricted. The static block builds specs through j instances, and
 * MODERN_TLS and the non-TLS CLEARTEXT are stored. isCompatible tests a socket's enabled lists
 * against the arrays. equals, hashCode and toString treat every spec with usesTls false as one
 * value.
 */
package net.jalvovia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import net.jalvovia.i;
import net.jalvovia.j;
import net.jalvovia.r0;
import net.jalvovia.s0;

public final class ConnectionSpec {
    public static final ConnectionSpecCompanion Companion = new ConnectionSpecCompanion();
    public static final ConnectionSpec MODERN_TLS;
    public static final ConnectionSpec CLEARTEXT;
    public final boolean usesTls;
    public final String[] cipherSuiteNames;
    public final String[] tlsVersionNames;
    public final boolean supportsTlsExtensions;

    static {
        // Nine i constants; broadSuites repeats them in the same order and adds seven more,
        // sixteen in all.
        Object[] narrowSuites = new i[]{i.q, i.r, i.s, i.k, i.m, i.l, i.n, i.p, i.o};
        Object[] broadSuites = new i[]{i.q, i.r, i.s, i.k, i.m, i.l, i.n, i.p, i.o, i.i, i.j, i.g, i.h_2, i.e, i.f, i.d};
        j builder1 = new j();
        // The (i[]) cast succeeds because both source arrays were created as new i[], even though
        // their static type is Object[].
        builder1.c((i[]) Arrays.copyOf(narrowSuites, 9));
        builder1.e(s0.TLS_1_3, s0.TLS_1_2);
        builder1.d = true;
        builder1.a();
        j builder2 = new j();
        builder2.c((i[]) Arrays.copyOf(broadSuites, broadSuites.length));
        builder2.e(s0.TLS_1_3, s0.TLS_1_2);
        builder2.d = true;
        // MODERN_TLS allows all sixteen broadSuites constants and only TLS_1_3 and TLS_1_2.
        MODERN_TLS = builder2.a();
        j builder3 = new j();
        builder3.c((i[]) Arrays.copyOf(broadSuites, broadSuites.length));
        builder3.e(s0.TLS_1_3, s0.TLS_1_2, s0.TLS_1_1, s0.TLS_1_0);
        builder3.d = true;
        builder3.a();
        // CLEARTEXT has usesTls false and null arrays, so isCompatible returns false for it and
        // equals matches it with any other non-TLS spec.
        CLEARTEXT = new ConnectionSpec(false, false, null, null);
    }

    /**
     * Arrays are kept as given, without copying, so later changes by the caller show through;
     * either may be null.
     */
    public ConnectionSpec(boolean usesTls, boolean supportsTlsExtensions, String[] cipherSuiteNames, String[] tlsVersionNames) {
        this.usesTls = usesTls;
        this.supportsTlsExtensions = supportsTlsExtensions;
        this.cipherSuiteNames = cipherSuiteNames;
        this.tlsVersionNames = tlsVersionNames;
    }

    /**
     * Passes each stored name, in stored order, through i.Companion.b and hands the list to
     * g6.j.T0; returns null when no names are stored.
     */
    public final List cipherSuites() {
        String[] names = this.cipherSuiteNames;
        if (names == null) {
            return null;
        }
        ArrayList suites = new ArrayList(names.length);
        for (String name : names) {
            i suite = i.Companion.b(name);
            suites.add(suite);
        }
        return g6.j.T0(suites);
    }

    /**
     * A non-TLS spec never fits. Otherwise each non-null array must pass y7.b_2.i against the
     * socket's enabled list (versions with i6.a_2.b, suites with i.b), and a null array skips its
     * check.
     */
    public final boolean isCompatible(SSLSocket socket) {
        if (!this.usesTls) {
            return false;
        }
        String[] versionNames = this.tlsVersionNames;
        if (versionNames != null) {
            String[] enabledProtocols = socket.getEnabledProtocols();
            Comparator naturalOrder = i6.a_2.b;
            if (!y7.b_2.i(versionNames, enabledProtocols, naturalOrder)) {
                return false;
            }
        }
        String[] suiteNames = this.cipherSuiteNames;
        if (suiteNames != null) {
            String[] enabledCipherSuites = socket.getEnabledCipherSuites();
            i.Companion.getClass();
            if (!y7.b_2.i(suiteNames, enabledCipherSuites, i.b)) {
                return false;
            }
        }
        return true;
    }

    public final List tlsVersions() {
        String[] names = this.tlsVersionNames;
        if (names == null) {
            return null;
        }
        // The array is created as s0[] to hold the r0.a results, and Arrays.asList wraps it
        // without copying.
        Object[] versions = new s0[names.length];
        for (int index = 0; index < names.length; index++) {
            String name = names[index];
            s0.Companion.getClass();
            versions[index] = r0.a(name);
        }
        return g6.j.T0(Arrays.asList(versions));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConnectionSpec) {
            if (other != this) {
                ConnectionSpec otherSpec = (ConnectionSpec) other;
                boolean otherUsesTls = otherSpec.usesTls;
                boolean thisUsesTls = this.usesTls;
                if (thisUsesTls != otherUsesTls) {
                    return false;
                }
                // Only TLS specs compare both arrays by content plus supportsTlsExtensions; two
                // non-TLS specs are equal whatever their other fields.
                if (thisUsesTls && (!Arrays.equals(this.cipherSuiteNames, otherSpec.cipherSuiteNames) || !Arrays.equals(this.tlsVersionNames, otherSpec.tlsVersionNames) || this.supportsTlsExtensions != otherSpec.supportsTlsExtensions)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.usesTls) {
            return 17;
        }
        String[] suiteNames = this.cipherSuiteNames;
        // Example with both arrays null and supportsTlsExtensions true: (527 + 0) * 31 = 16337,
        // then (16337 + 0) * 31 + 0 = 506447.
        int hashCode = (527 + (suiteNames == null ? 0 : Arrays.hashCode(suiteNames))) * 31;
        String[] versionNames = this.tlsVersionNames;
        // The last term is 1 when supportsTlsExtensions is false and 0 when true; it hashes the
        // same three fields that equals compares.
        return ((hashCode + (versionNames != null ? Arrays.hashCode(versionNames) : 0)) * 31) + (!this.supportsTlsExtensions ? 1 : 0);
    }

    @Override
    public final String toString() {
        if (!this.usesTls) {
            return "ConnectionSpec()";
        }
        // A null list prints as "[all enabled]", e.g. ConnectionSpec(cipherSuites=[all enabled],
        // tlsVersions=[all enabled], supportsTlsExtensions=true) for a TLS spec with no arrays.
        return "ConnectionSpec(cipherSuites=" + Objects.toString(cipherSuites(), "[all enabled]") + ", tlsVersions=" + Objects.toString(tlsVersions(), "[all enabled]") + ", supportsTlsExtensions=" + this.supportsTlsExtensions + ")";
    }
}
