/*
 * Immutable value for one probe result: ping in milliseconds, availability, an optional
 * fingerprint and whether a measurement took place. ProbeValidation builds it through the
 * defaults-mask constructor, which forwards to the four-argument one. equals, hashCode and
 * toString all cover the same four fields.
 */
package app.ondemand;

import app.core.DebugFormat;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryProbeOutcome {
    /**
     * ProbeValidation stores -1 here whenever it has no ping in range.
     */
    public final long pingMs;
    public final boolean isAvailable;
    public final String profileFingerprintSha256;
    public final boolean wasMeasured;

    public RepositoryProbeOutcome(long pingMs, boolean isAvailable, String profileFingerprintSha256, boolean wasMeasured) {
        this.pingMs = pingMs;
        this.isAvailable = isAvailable;
        this.profileFingerprintSha256 = profileFingerprintSha256;
        this.wasMeasured = wasMeasured;
    }

    // Mask bit 4 defaults the fingerprint to null, bit 8 defaults wasMeasured to true
    public RepositoryProbeOutcome(long pingMs, boolean isAvailable, String profileFingerprintSha256, boolean wasMeasured, int defaultsMask) {
        // Mask 4 passes null instead of the fingerprint, and mask 8 passes true instead of
        // wasMeasured. With mask 12 both defaults apply, and with mask 0 the arguments pass
        // through unchanged. Other bits have no effect.
        this(pingMs, isAvailable, (defaultsMask & 4) != 0 ? null : profileFingerprintSha256, (defaultsMask & 8) != 0 ? true : wasMeasured);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepositoryProbeOutcome)) {
            return false;
        }
        RepositoryProbeOutcome repositoryProbeOutcome = (RepositoryProbeOutcome) other;
        return this.pingMs == repositoryProbeOutcome.pingMs && this.isAvailable == repositoryProbeOutcome.isAvailable && Intrinsics.areEqual(this.profileFingerprintSha256, repositoryProbeOutcome.profileFingerprintSha256) && this.wasMeasured == repositoryProbeOutcome.wasMeasured;
    }

    public final int hashCode() {
        // Ping and availability are folded through DebugFormat.combine. The fingerprint (0 when
        // null) and wasMeasured are then added with the usual multiply-by-31 steps.
        int combined = DebugFormat.combine(Long.hashCode(this.pingMs) * 31, 31, this.isAvailable);
        String fingerprint = this.profileFingerprintSha256;
        return Boolean.hashCode(this.wasMeasured) + ((combined + (fingerprint == null ? 0 : fingerprint.hashCode())) * 31);
    }

    public final String toString() {
        long pingMs = this.pingMs;
        boolean isAvailable = this.isAvailable;
        String fingerprint = this.profileFingerprintSha256;
        boolean wasMeasured = this.wasMeasured;
        StringBuilder sb = new StringBuilder("RepositoryProbeOutcome(pingMs=");
        sb.append(pingMs);
        sb.append(", isAvailable=");
        sb.append(isAvailable);
        sb.append(", profileFingerprintSha256=");
        // An absent fingerprint prints as "null".
        sb.append(fingerprint);
        sb.append(", wasMeasured=");
        sb.append(wasMeasured);
        sb.append(")");
        return sb.toString();
    }
}
