package app.config;

import app.common.IteratorExceptions;
import app.core.DebugFormat;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * hashCode dereferences certificates, privateKey and keyType, although the constructor accepts
 * null for them.
 */
public final class InlineClientCertificate {
    public final List certificates;
    public final SecretValue privateKey;
    public final BooleanTrueContinuation keyType;
    public final long validityMillis;
    public final boolean isClientAuth;
    public final boolean isSelfSigned;

    public InlineClientCertificate(List certificates, SecretValue privateKey, BooleanTrueContinuation keyType, long validityMillis, boolean isClientAuth, boolean isSelfSigned) {
        this.certificates = certificates;
        this.privateKey = privateKey;
        this.keyType = keyType;
        this.validityMillis = validityMillis;
        this.isClientAuth = isClientAuth;
        this.isSelfSigned = isSelfSigned;
    }

    /**
     * Replaces certificates only. The key, key type, validity and flags are carried over.
     */
    public static InlineClientCertificate copy(InlineClientCertificate certificate, List certificates) {
        SecretValue privateKey = certificate.privateKey;
        BooleanTrueContinuation keyType = certificate.keyType;
        return new InlineClientCertificate(certificates, privateKey, keyType, certificate.validityMillis, certificate.isClientAuth, certificate.isSelfSigned);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InlineClientCertificate)) {
            return false;
        }
        InlineClientCertificate inlineClientCertificate = (InlineClientCertificate) other;
        if (!Intrinsics.areEqual(this.certificates, inlineClientCertificate.certificates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privateKey, inlineClientCertificate.privateKey)) {
            return false;
        }
        // keyType is compared by reference.
        if (this.keyType != inlineClientCertificate.keyType) {
            return false;
        }
        if (this.validityMillis != inlineClientCertificate.validityMillis) {
            return false;
        }
        if (this.isClientAuth != inlineClientCertificate.isClientAuth) {
            return false;
        }
        if (this.isSelfSigned != inlineClientCertificate.isSelfSigned) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fold order: certificates, privateKey's raw string, keyType, validityMillis,
        // isClientAuth. isSelfSigned is added last, without a multiply.
        int keyHash = IteratorExceptions.mixStringHash(this.privateKey.value, this.certificates.hashCode() * 31, 31);
        return Boolean.hashCode(this.isSelfSigned) + DebugFormat.mixBooleanHash(DebugFormat.mixLongHash((this.keyType.hashCode() + keyHash) * 31, 31, this.validityMillis), 31, this.isClientAuth);
    }

    @Override
    public final String toString() {
        // Every field is masked, including the non-secret ones.
        return "InlineClientCertificate(<redacted>)";
    }
}
