/*
 * Immutable set of six nullable limits, five of them IntRangeSpec values and one a Long. Equality
 * uses null-safe comparison of each field, hashing is a base-31 polynomial with nulls counted as
 * 0, and the text form prints every field without hiding any.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class XmuxSettings {
    /**
     * Every field is nullable, and the constructor stores each argument without checks.
     */
    public final IntRangeSpec maxConcurrency;
    public final IntRangeSpec maxConnections;
    public final IntRangeSpec clientMaxReuseTimes;
    public final IntRangeSpec httpMaxRequestTimes;
    public final IntRangeSpec httpMaxReusableSeconds;
    /**
     * The only Long field; it is compared with Intrinsics.areEqual, so two nulls count as equal.
     */
    public final Long httpKeepAliveSeconds;

    /**
     * With no validation here, ranges are kept exactly as given and any mix of nulls is accepted.
     */
    public XmuxSettings(IntRangeSpec intRangeSpec, IntRangeSpec intRangeSpec2, IntRangeSpec intRangeSpec3, IntRangeSpec intRangeSpec4, IntRangeSpec intRangeSpec5, Long l) {
        this.maxConcurrency = intRangeSpec;
        this.maxConnections = intRangeSpec2;
        this.clientMaxReuseTimes = intRangeSpec3;
        this.httpMaxRequestTimes = intRangeSpec4;
        this.httpMaxReusableSeconds = intRangeSpec5;
        this.httpKeepAliveSeconds = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XmuxSettings)) {
            return false;
        }
        XmuxSettings xmuxSettings = (XmuxSettings) obj;
        // Each field goes through Intrinsics.areEqual, so a null field equals only another null
        // field, and IntRangeSpec values compare by their own equals.
        return Intrinsics.areEqual(this.maxConcurrency, xmuxSettings.maxConcurrency) && Intrinsics.areEqual(this.maxConnections, xmuxSettings.maxConnections) && Intrinsics.areEqual(this.clientMaxReuseTimes, xmuxSettings.clientMaxReuseTimes) && Intrinsics.areEqual(this.httpMaxRequestTimes, xmuxSettings.httpMaxRequestTimes) && Intrinsics.areEqual(this.httpMaxReusableSeconds, xmuxSettings.httpMaxReusableSeconds) && Intrinsics.areEqual(this.httpKeepAliveSeconds, xmuxSettings.httpKeepAliveSeconds);
    }

    public final int hashCode() {
        IntRangeSpec intRangeSpec = this.maxConcurrency;
        // Example: if maxConcurrency hashes to 2 and every other field is null, the result is
        // 2*31^5 = 57282782.
        int hashCode = (intRangeSpec == null ? 0 : intRangeSpec.hashCode()) * 31;
        IntRangeSpec intRangeSpec2 = this.maxConnections;
        int hashCode2 = (hashCode + (intRangeSpec2 == null ? 0 : intRangeSpec2.hashCode())) * 31;
        IntRangeSpec intRangeSpec3 = this.clientMaxReuseTimes;
        int hashCode3 = (hashCode2 + (intRangeSpec3 == null ? 0 : intRangeSpec3.hashCode())) * 31;
        IntRangeSpec intRangeSpec4 = this.httpMaxRequestTimes;
        int hashCode4 = (hashCode3 + (intRangeSpec4 == null ? 0 : intRangeSpec4.hashCode())) * 31;
        IntRangeSpec intRangeSpec5 = this.httpMaxReusableSeconds;
        int hashCode5 = (hashCode4 + (intRangeSpec5 == null ? 0 : intRangeSpec5.hashCode())) * 31;
        Long l = this.httpKeepAliveSeconds;
        // The last field is added without a further *31, which closes the polynomial.
        return hashCode5 + (l != null ? l.hashCode() : 0);
    }

    public final String toString() {
        // Unlike the other settings classes here, nothing is hidden: each range prints through its
        // own toString, and nulls print as null.
        return "XmuxSettings(maxConcurrency=" + this.maxConcurrency + ", maxConnections=" + this.maxConnections + ", clientMaxReuseTimes=" + this.clientMaxReuseTimes + ", httpMaxRequestTimes=" + this.httpMaxRequestTimes + ", httpMaxReusableSeconds=" + this.httpMaxReusableSeconds + ", httpKeepAliveSeconds=" + this.httpKeepAliveSeconds + ")";
    }
}
