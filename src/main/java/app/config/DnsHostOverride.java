/*
 * Immutable pairing of a DomainMatcher with a list of answers. Equality and hashing use both
 * fields, and the text form hides both.
 */
package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DnsHostOverride {
    public final DomainMatcher hostPattern;
    public final List answers;

    public DnsHostOverride(DomainMatcher domainMatcher, List list) {
        this.hostPattern = domainMatcher;
        this.answers = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DnsHostOverride)) {
            return false;
        }
        DnsHostOverride dnsHostOverride = (DnsHostOverride) obj;
        // Both fields use null-safe equality; the list follows the java.util.List contract, so
        // answers match only when they hold equal elements in the same order.
        return Intrinsics.areEqual(this.hostPattern, dnsHostOverride.hostPattern) && Intrinsics.areEqual(this.answers, dnsHostOverride.answers);
    }

    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null here even though the
        // constructor does not check them.
        return this.answers.hashCode() + (this.hostPattern.hashCode() * 31);
    }

    public final String toString() {
        return "DnsHostOverride(<redacted>)";
    }
}
