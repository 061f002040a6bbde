package app.config;

import util.CoreMode;
import app.core.DebugFormat;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * TLS settings. The main constructor null-checks only pinnedPeerCertSha256 and
 * verifyPeerCertByName. Every other reference field is stored as given.
 */
public final class TlsConfig implements SecuritySettings {
    public final String serverName;
    public final List alpn;
    public final String fingerprint;
    public final boolean allowInsecure;
    public final boolean disableSystemRoots;
    public final String sessionId;
    public final String sessionTicket;
    public final String echConfig;
    public final boolean enableResumption;
    public final List extraOptions;
    public final List pinnedPeerCertSha256;
    public final List verifyPeerCertByName;
    public final String masterKey;
    public final StageEvent tlsVersion;
    public final List certificateChain;

    public TlsConfig(String serverName, List alpn, String fingerprint, boolean allowInsecure, boolean disableSystemRoots, String sessionId, String sessionTicket, String echConfig, boolean enableResumption, List extraOptions, List pinnedPeerCertSha256, List verifyPeerCertByName, String masterKey, StageEvent tlsVersion, List certificateChain) {
        Intrinsics.checkNotNullParameter(pinnedPeerCertSha256, "pinnedPeerCertSha256");
        Intrinsics.checkNotNullParameter(verifyPeerCertByName, "verifyPeerCertByName");
        this.serverName = serverName;
        this.alpn = alpn;
        this.fingerprint = fingerprint;
        this.allowInsecure = allowInsecure;
        this.disableSystemRoots = disableSystemRoots;
        this.sessionId = sessionId;
        this.sessionTicket = sessionTicket;
        this.echConfig = echConfig;
        this.enableResumption = enableResumption;
        this.extraOptions = extraOptions;
        this.pinnedPeerCertSha256 = pinnedPeerCertSha256;
        this.verifyPeerCertByName = verifyPeerCertByName;
        this.masterKey = masterKey;
        this.tlsVersion = tlsVersion;
        this.certificateChain = certificateChain;
    }

    // Bits 1, 2 and 4 of defaults keep the current serverName, alpn and fingerprint.
    public static TlsConfig copy(TlsConfig tlsConfig, String serverName, List alpn, String fingerprint, List extraOptions, List pinnedPeerCertSha256, List verifyPeerCertByName, List certificateChain, int defaults) {
        String newServerName = (defaults & 1) != 0 ? tlsConfig.serverName : serverName;
        List newAlpn;
        if ((defaults & 2) != 0) {
            newAlpn = tlsConfig.alpn;
        } else {
            newAlpn = alpn;
        }
        String newFingerprint = (defaults & 4) != 0 ? tlsConfig.fingerprint : fingerprint;
        // The four lists always come from the arguments, because they have no default bit. All
        // remaining fields are carried over from tlsConfig unchanged.
        boolean allowInsecure = tlsConfig.allowInsecure;
        boolean disableSystemRoots = tlsConfig.disableSystemRoots;
        String sessionId = tlsConfig.sessionId;
        String sessionTicket = tlsConfig.sessionTicket;
        String echConfig = tlsConfig.echConfig;
        boolean enableResumption = tlsConfig.enableResumption;
        String masterKey = tlsConfig.masterKey;
        StageEvent tlsVersion = tlsConfig.tlsVersion;
        // alpn is checked only after the default bit is applied. A null alpn argument is accepted
        // when bit 2 is set and the current alpn is non-null.
        Intrinsics.checkNotNullParameter(newAlpn, "alpn");
        return new TlsConfig(newServerName, newAlpn, newFingerprint, allowInsecure, disableSystemRoots, sessionId, sessionTicket, echConfig, enableResumption, extraOptions, pinnedPeerCertSha256, verifyPeerCertByName, masterKey, tlsVersion, certificateChain);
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
        if (!Intrinsics.areEqual(this.serverName, tlsConfig.serverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alpn, tlsConfig.alpn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, tlsConfig.fingerprint)) {
            return false;
        }
        if (this.allowInsecure != tlsConfig.allowInsecure) {
            return false;
        }
        if (this.disableSystemRoots != tlsConfig.disableSystemRoots) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, tlsConfig.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionTicket, tlsConfig.sessionTicket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.echConfig, tlsConfig.echConfig)) {
            return false;
        }
        if (this.enableResumption != tlsConfig.enableResumption) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraOptions, tlsConfig.extraOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinnedPeerCertSha256, tlsConfig.pinnedPeerCertSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verifyPeerCertByName, tlsConfig.verifyPeerCertByName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterKey, tlsConfig.masterKey)) {
            return false;
        }
        // tlsVersion is compared by reference, not with equals().
        if (this.tlsVersion != tlsConfig.tlsVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.certificateChain, tlsConfig.certificateChain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fieldHash is reused for each nullable field, and a null field contributes 0. Each step
        // computes (running + fieldHash) * 31.
        int fieldHash;
        String serverName = this.serverName;
        int serverNameHash = serverName == null ? 0 : serverName.hashCode();
        int alpnHash = DebugFormat.mixListHash(this.alpn, serverNameHash * 31, 31);
        String fingerprint = this.fingerprint;
        if (fingerprint == null) {
            fieldHash = 0;
        } else {
            fieldHash = fingerprint.hashCode();
        }
        int flagsHash = DebugFormat.mixBooleanHash(DebugFormat.mixBooleanHash((alpnHash + fieldHash) * 31, 31, this.allowInsecure), 31, this.disableSystemRoots);
        String sessionId = this.sessionId;
        if (sessionId == null) {
            fieldHash = 0;
        } else {
            fieldHash = sessionId.hashCode();
        }
        int sessionIdHash = (flagsHash + fieldHash) * 31;
        String sessionTicket = this.sessionTicket;
        if (sessionTicket == null) {
            fieldHash = 0;
        } else {
            fieldHash = sessionTicket.hashCode();
        }
        int sessionTicketHash = (sessionIdHash + fieldHash) * 31;
        String echConfig = this.echConfig;
        if (echConfig == null) {
            fieldHash = 0;
        } else {
            fieldHash = echConfig.hashCode();
        }
        int resumptionHash = DebugFormat.mixBooleanHash((sessionTicketHash + fieldHash) * 31, 31, this.enableResumption);
        // The three lists are folded in the order extraOptions, pinnedPeerCertSha256,
        // verifyPeerCertByName. Reordering changes every hash value.
        int listsHash = DebugFormat.mixListHash(this.verifyPeerCertByName, DebugFormat.mixListHash(this.pinnedPeerCertSha256, DebugFormat.mixListHash(this.extraOptions, resumptionHash, 31), 31), 31);
        String masterKey = this.masterKey;
        if (masterKey == null) {
            fieldHash = 0;
        } else {
            fieldHash = masterKey.hashCode();
        }
        int masterKeyHash = (listsHash + fieldHash) * 31;
        StageEvent tlsVersion = this.tlsVersion;
        if (tlsVersion == null) {
            fieldHash = 0;
        } else {
            fieldHash = tlsVersion.hashCode();
        }
        // certificateChain is dereferenced without a null check. The secondary constructor always
        // passes CoreMode.INSTANCE for it.
        return this.certificateChain.hashCode() + ((masterKeyHash + fieldHash) * 31);
    }

    @Override
    public final String toString() {
        // Prints alpn and the certificate count only. serverName and all trust settings are
        // masked.
        return "Tls(serverName=<redacted>, alpn=" + this.alpn + ", trust=<redacted>, certificates=" + this.certificateChain.size() + ")";
    }

    /**
     * The boolean flags default to false, and sessionId, sessionTicket, echConfig and tlsVersion
     * to null. Bits 1024, 2048 and 4096 swap in defaults for the pins, the name list and
     * masterKey. Example: defaults = 5120 (1024 | 4096) keeps verifyPeerCertByName and sets
     * masterKey to null.
     */
    public TlsConfig(String serverName, List alpn, String fingerprint, List pinnedPeerCertSha256, List verifyPeerCertByName, String masterKey, int defaults) {
        this(serverName, alpn, fingerprint, false, false, null, null, null, false, CoreMode.INSTANCE, (defaults & 1024) != 0 ? CoreMode.INSTANCE : pinnedPeerCertSha256, (defaults & 2048) != 0 ? CoreMode.INSTANCE : verifyPeerCertByName, (defaults & 4096) != 0 ? null : masterKey, null, CoreMode.INSTANCE);
    }
}
