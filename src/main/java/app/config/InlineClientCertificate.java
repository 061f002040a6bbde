/*
 * Holds inline client certificate data: a certificate list, a secret private key, a key usage, an
 * OCSP stapling value and two loading flags. copy swaps in a new certificate list and keeps every
 * other field. equals checks the six fields in declaration order, and hashCode folds the same
 * fields with multiplier 31. The debug text hides all of them.
 */
package app.config;

import app.common.IteratorExceptions;
import app.core.DebugFormat;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * hashCode dereferences certificates, privateKey and usage, although the constructor accepts
 * null for them.
 */
public final class InlineClientCertificate {
    public final List certificates;
    public final SecretValue privateKey;
    public final KeyUsage usage;
    public final long ocspStapling;
    public final boolean oneTimeLoading;
    public final boolean buildChain;

    public InlineClientCertificate(List certificates, SecretValue privateKey, KeyUsage usage, long ocspStapling, boolean oneTimeLoading, boolean buildChain) {
        this.certificates = certificates;
        this.privateKey = privateKey;
        this.usage = usage;
        this.ocspStapling = ocspStapling;
        this.oneTimeLoading = oneTimeLoading;
        this.buildChain = buildChain;
    }

    /**
     * Only the certificate list changes. privateKey, usage, ocspStapling and both flags are
     * carried over from certificate unchanged.
     */
    public static InlineClientCertificate copy(InlineClientCertificate certificate, List certificates) {
        SecretValue privateKey = certificate.privateKey;
        KeyUsage usage = certificate.usage;
        return new InlineClientCertificate(certificates, privateKey, usage, certificate.ocspStapling, certificate.oneTimeLoading, certificate.buildChain);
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
        // Certificate lists compare element by element in order.
        if (!Intrinsics.areEqual(this.certificates, inlineClientCertificate.certificates)) {
            return false;
        }
        // Keys are compared through SecretValue.equals, which compares their raw strings.
        if (!Intrinsics.areEqual(this.privateKey, inlineClientCertificate.privateKey)) {
            return false;
        }
        // usage is compared by reference.
        if (this.usage != inlineClientCertificate.usage) {
            return false;
        }
        if (this.ocspStapling != inlineClientCertificate.ocspStapling) {
            return false;
        }
        if (this.oneTimeLoading != inlineClientCertificate.oneTimeLoading) {
            return false;
        }
        if (this.buildChain != inlineClientCertificate.buildChain) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fold order: certificates, privateKey's raw string, usage, ocspStapling,
        // oneTimeLoading. buildChain is added last, without a multiply.
        int keyHash = IteratorExceptions.mixStringHash(this.privateKey.value, this.certificates.hashCode() * 31, 31);
        // buildChain contributes Boolean.hashCode, which is 1231 for true and 1237 for false. Two
        // certificates that differ only in buildChain therefore hash 6 apart.
        return Boolean.hashCode(this.buildChain) + DebugFormat.mixBooleanHash(DebugFormat.mixLongHash((this.usage.hashCode() + keyHash) * 31, 31, this.ocspStapling), 31, this.oneTimeLoading);
    }

    @Override
    public final String toString() {
        // Even the number of certificates is hidden.
        return "InlineClientCertificate(<redacted>)";
    }
}
