/*
 * Security settings for a Reality connection: server name, TLS fingerprint, secret credentials,
 * short id, an optional spider path and an optional MlDsa65VerifyKey. The constructor requires
 * serverName and shortId, and the other four may be null. equals compares all six fields, hashCode
 * folds them in the same order, and the debug text shows only the fingerprint.
 */
package app.config;

import app.common.IteratorExceptions;
import kotlin.jvm.internal.Intrinsics;

public final class RealityConfig implements SecuritySettings {
    public final String serverName;
    public final TlsFingerprint fingerprint;
    public final SecretValue credentials;
    public final String shortId;
    public final String spiderPath;
    public final MlDsa65VerifyKey extension;

    public RealityConfig(String serverName, TlsFingerprint fingerprint, SecretValue credentials, String shortId, String spiderPath, MlDsa65VerifyKey extension) {
        // Only these two arguments are null-checked.
        Intrinsics.checkNotNullParameter(serverName, "serverName");
        Intrinsics.checkNotNullParameter(shortId, "shortId");
        this.serverName = serverName;
        this.fingerprint = fingerprint;
        this.credentials = credentials;
        this.shortId = shortId;
        this.spiderPath = spiderPath;
        this.extension = extension;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealityConfig)) {
            return false;
        }
        RealityConfig realityConfig = (RealityConfig) other;
        if (!Intrinsics.areEqual(this.serverName, realityConfig.serverName)) {
            return false;
        }
        // fingerprint is compared by reference.
        if (this.fingerprint != realityConfig.fingerprint) {
            return false;
        }
        // Credentials compare through SecretValue.equals, which compares their raw strings.
        if (!Intrinsics.areEqual(this.credentials, realityConfig.credentials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortId, realityConfig.shortId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spiderPath, realityConfig.spiderPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extension, realityConfig.extension)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold starts from serverName's hash times 31, adds the fingerprint hash (0 if null),
        // and multiplies by 31. It then mixes in the credentials' raw string instead of calling
        // SecretValue.hashCode, which yields the same number.
        int credentialsHash = IteratorExceptions.mixStringHash(this.credentials == null ? null : this.credentials.value, ((this.fingerprint == null ? 0 : this.fingerprint.hashCode()) + (this.serverName.hashCode() * 31)) * 31, 31);
        // shortId and then spiderPath are mixed in declaration order, each with multiplier 31.
        int shortIdHash = IteratorExceptions.mixStringHash(this.shortId, credentialsHash, 31);
        int spiderPathHash = IteratorExceptions.mixStringHash(this.spiderPath, shortIdHash, 31);
        MlDsa65VerifyKey extension = this.extension;
        // The key is added last, with 0 when extension is null.
        return spiderPathHash + (extension == null ? 0 : extension.hashCode());
    }

    @Override
    public final String toString() {
        // The short id, spider path and key are not printed at all.
        return "Reality(serverName=<redacted>, fingerprint=" + this.fingerprint + ", credentials=<redacted>)";
    }
}
