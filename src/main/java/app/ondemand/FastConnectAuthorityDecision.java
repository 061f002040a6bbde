/*
 * Holds the result of choosing a fast-connect authority: either a verified candidate or a failure
 * code. The constructor stores both and then throws IllegalArgumentException unless exactly one is
 * non-null. Equality and hashing use both fields, while toString prints only the failure code.
 */
package app.ondemand;

import kotlin.jvm.internal.Intrinsics;
import text.IteratorExceptions;

public final class FastConnectAuthorityDecision {
    public final VerifiedFastConnectCandidate authority;
    public final String failureCode;

    public FastConnectAuthorityDecision(VerifiedFastConnectCandidate authority, String failureCode) {
        this.authority = authority;
        this.failureCode = failureCode;
        // Exactly one of authority and failureCode must be set
        if ((authority == null) == (failureCode == null)) {
            // (candidate, null) and (null, code) pass; (null, null) and (candidate, code) both
            // reach this throw.
            throw new IllegalArgumentException("Fast-connect authority decision is invalid");
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FastConnectAuthorityDecision)) {
            return false;
        }
        FastConnectAuthorityDecision fastConnectAuthorityDecision = (FastConnectAuthorityDecision) other;
        return Intrinsics.areEqual(this.authority, fastConnectAuthorityDecision.authority) && Intrinsics.areEqual(this.failureCode, fastConnectAuthorityDecision.failureCode);
    }

    public final int hashCode() {
        VerifiedFastConnectCandidate verifiedFastConnectCandidate = this.authority;
        // A null field adds 0, so a failure-only decision hashes to the failure code's hash alone.
        int hashCode = (verifiedFastConnectCandidate == null ? 0 : verifiedFastConnectCandidate.hashCode()) * 31;
        String failureCode = this.failureCode;
        return hashCode + (failureCode != null ? failureCode.hashCode() : 0);
    }

    public final String toString() {
        // The candidate is swapped for fixed text, so its contents never appear in the string.
        return IteratorExceptions.concat(new StringBuilder("FastConnectAuthorityDecision(candidate=<redacted>, failureCode="), this.failureCode, ")");
    }
}
