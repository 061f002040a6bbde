/*
 * TLS security settings: server name, ALPN list, fingerprint, version and cipher strings, three
 * flags, curve preferences, certificate pins, names to verify, ECH settings and certificates.
 * There are three builders. The full constructor takes every field. A secondary constructor fills
 * most fields with defaults. The static copy replaces the server name, ALPN, fingerprint and the
 * four lists but keeps the scalar settings. equals compares all fifteen fields, hashCode folds
 * them in declaration order with multiplier 31, and the debug text shows only ALPN and the
 * certificate count.
 */
package app.config;

import util.CoreMode;
import app.core.DebugFormat;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TlsConfig implements SecuritySettings {
    public final String serverName;
    public final List alpn;
    public final String fingerprint;
    public final boolean enableSessionResumption;
    public final boolean disableSystemRoot;
    public final String minVersion;
    public final String maxVersion;
    public final String cipherSuites;
    public final boolean rejectUnknownSni;
    public final List curvePreferences;
    public final List pinnedPeerCertSha256;
    public final List verifyPeerCertByName;
    public final String echConfigList;
    public final EchForceQuery echForceQuery;
    public final List certificates;

    public TlsConfig(String serverName, List alpn, String fingerprint, boolean enableSessionResumption, boolean disableSystemRoot, String minVersion, String maxVersion, String cipherSuites, boolean rejectUnknownSni, List curvePreferences, List pinnedPeerCertSha256, List verifyPeerCertByName, String echConfigList, EchForceQuery echForceQuery, List certificates) {
        // Only the pins and the name list are checked for null. Every other argument is stored as
        // given.
        Intrinsics.checkNotNullParameter(pinnedPeerCertSha256, "pinnedPeerCertSha256");
        Intrinsics.checkNotNullParameter(verifyPeerCertByName, "verifyPeerCertByName");
        this.serverName = serverName;
        this.alpn = alpn;
        this.fingerprint = fingerprint;
        this.enableSessionResumption = enableSessionResumption;
        this.disableSystemRoot = disableSystemRoot;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.cipherSuites = cipherSuites;
        this.rejectUnknownSni = rejectUnknownSni;
        this.curvePreferences = curvePreferences;
        this.pinnedPeerCertSha256 = pinnedPeerCertSha256;
        this.verifyPeerCertByName = verifyPeerCertByName;
        this.echConfigList = echConfigList;
        this.echForceQuery = echForceQuery;
        this.certificates = certificates;
    }

    // Bits 1, 2 and 4 of defaults keep the current serverName, alpn and fingerprint.
    public static TlsConfig copy(TlsConfig tlsConfig, String serverName, List alpn, String fingerprint, List curvePreferences, List pinnedPeerCertSha256, List verifyPeerCertByName, List certificates, int defaults) {
        // Example: defaults = 3 keeps serverName and alpn from tlsConfig and takes the fingerprint
        // argument.
        String newServerName = (defaults & 1) != 0 ? tlsConfig.serverName : serverName;
        List newAlpn;
        if ((defaults & 2) != 0) {
            newAlpn = tlsConfig.alpn;
        } else {
            newAlpn = alpn;
        }
        String newFingerprint = (defaults & 4) != 0 ? tlsConfig.fingerprint : fingerprint;
        // The eight scalar settings, from enableSessionResumption to echForceQuery, always come
        // from tlsConfig, and no argument of copy can change them.
        boolean enableSessionResumption = tlsConfig.enableSessionResumption;
        boolean disableSystemRoot = tlsConfig.disableSystemRoot;
        String minVersion = tlsConfig.minVersion;
        String maxVersion = tlsConfig.maxVersion;
        String cipherSuites = tlsConfig.cipherSuites;
        boolean rejectUnknownSni = tlsConfig.rejectUnknownSni;
        String echConfigList = tlsConfig.echConfigList;
        EchForceQuery echForceQuery = tlsConfig.echForceQuery;
        // alpn is checked after its bit is applied, so a null alpn argument passes when bit 2 is
        // set. The four list arguments have no default bit and are used directly, and the
        // constructor then null-checks the pins and names lists.
        Intrinsics.checkNotNullParameter(newAlpn, "alpn");
        return new TlsConfig(newServerName, newAlpn, newFingerprint, enableSessionResumption, disableSystemRoot, minVersion, maxVersion, cipherSuites, rejectUnknownSni, curvePreferences, pinnedPeerCertSha256, verifyPeerCertByName, echConfigList, echForceQuery, certificates);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TlsConfig)) {
            return false;
        }
        TlsConfig tlsConfig = (TlsConfig) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.serverName, tlsConfig.serverName)) {
            return false;
        }
        // The list fields use List equality, so the same entries in a different order count as
        // different.
        if (!Intrinsics.areEqual(this.alpn, tlsConfig.alpn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, tlsConfig.fingerprint)) {
            return false;
        }
        if (this.enableSessionResumption != tlsConfig.enableSessionResumption) {
            return false;
        }
        if (this.disableSystemRoot != tlsConfig.disableSystemRoot) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minVersion, tlsConfig.minVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxVersion, tlsConfig.maxVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cipherSuites, tlsConfig.cipherSuites)) {
            return false;
        }
        if (this.rejectUnknownSni != tlsConfig.rejectUnknownSni) {
            return false;
        }
        if (!Intrinsics.areEqual(this.curvePreferences, tlsConfig.curvePreferences)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinnedPeerCertSha256, tlsConfig.pinnedPeerCertSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verifyPeerCertByName, tlsConfig.verifyPeerCertByName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.echConfigList, tlsConfig.echConfigList)) {
            return false;
        }
        // echForceQuery is compared by reference, not with equals().
        if (this.echForceQuery != tlsConfig.echForceQuery) {
            return false;
        }
        if (!Intrinsics.areEqual(this.certificates, tlsConfig.certificates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fieldHash;
        String serverName = this.serverName;
        // The fold starts from serverName's hash, or 0 when it is null. Each later step scales the
        // running sum by 31 and adds the next field's hash, with 0 for a null string or
        // echForceQuery.
        int serverNameHash = serverName == null ? 0 : serverName.hashCode();
        int alpnHash = DebugFormat.mixListHash(this.alpn, serverNameHash * 31, 31);
        String fingerprint = this.fingerprint;
        if (fingerprint == null) {
            fieldHash = 0;
        } else {
            fieldHash = fingerprint.hashCode();
        }
        // The two boolean flags are mixed in declaration order, enableSessionResumption first and
        // disableSystemRoot second.
        int flagsHash = DebugFormat.mixBooleanHash(DebugFormat.mixBooleanHash((alpnHash + fieldHash) * 31, 31, this.enableSessionResumption), 31, this.disableSystemRoot);
        // minVersion, maxVersion and cipherSuites follow in that order, each with its own null
        // check.
        String minVersion = this.minVersion;
        if (minVersion == null) {
            fieldHash = 0;
        } else {
            fieldHash = minVersion.hashCode();
        }
        int sessionIdHash = (flagsHash + fieldHash) * 31;
        String maxVersion = this.maxVersion;
        if (maxVersion == null) {
            fieldHash = 0;
        } else {
            fieldHash = maxVersion.hashCode();
        }
        int sessionTicketHash = (sessionIdHash + fieldHash) * 31;
        String cipherSuites = this.cipherSuites;
        if (cipherSuites == null) {
            fieldHash = 0;
        } else {
            fieldHash = cipherSuites.hashCode();
        }
        // rejectUnknownSni is mixed right after cipherSuites, matching its place in the field
        // order.
        int resumptionHash = DebugFormat.mixBooleanHash((sessionTicketHash + fieldHash) * 31, 31, this.rejectUnknownSni);
        // The three lists are folded in the order curvePreferences, pinnedPeerCertSha256,
        // verifyPeerCertByName. Reordering changes every hash value.
        int listsHash = DebugFormat.mixListHash(this.verifyPeerCertByName, DebugFormat.mixListHash(this.pinnedPeerCertSha256, DebugFormat.mixListHash(this.curvePreferences, resumptionHash, 31), 31), 31);
        String echConfigList = this.echConfigList;
        if (echConfigList == null) {
            fieldHash = 0;
        } else {
            fieldHash = echConfigList.hashCode();
        }
        // echConfigList, and then echForceQuery, are the last nullable fields folded in before
        // certificates.
        int masterKeyHash = (listsHash + fieldHash) * 31;
        EchForceQuery echForceQuery = this.echForceQuery;
        if (echForceQuery == null) {
            fieldHash = 0;
        } else {
            fieldHash = echForceQuery.hashCode();
        }
        // certificates is dereferenced without a null check. The secondary constructor always
        // passes CoreMode.INSTANCE for it.
        return this.certificates.hashCode() + ((masterKeyHash + fieldHash) * 31);
    }

    @Override
    public final String toString() {
        // This calls certificates.size() directly and prints only the count, so no certificate
        // content appears in the text.
        return "Tls(serverName=<redacted>, alpn=" + this.alpn + ", trust=<redacted>, certificates=" + this.certificates.size() + ")";
    }

    /**
     * The boolean flags default to false, and minVersion, maxVersion, cipherSuites and echForceQuery
     * to null. Bits 1024, 2048 and 4096 swap in defaults for the pins, the name list and
     * echConfigList. Example: defaults = 5120 (1024 | 4096) keeps verifyPeerCertByName and sets
     * echConfigList to null.
     */
    public TlsConfig(String serverName, List alpn, String fingerprint, List pinnedPeerCertSha256, List verifyPeerCertByName, String echConfigList, int defaults) {
        // curvePreferences and certificates are always CoreMode.INSTANCE here, whatever defaults
        // holds, and bits 1, 2 and 4 have no effect in this constructor.
        this(serverName, alpn, fingerprint, false, false, null, null, null, false, CoreMode.INSTANCE, (defaults & 1024) != 0 ? CoreMode.INSTANCE : pinnedPeerCertSha256, (defaults & 2048) != 0 ? CoreMode.INSTANCE : verifyPeerCertByName, (defaults & 4096) != 0 ? null : echConfigList, null, CoreMode.INSTANCE);
    }
}
