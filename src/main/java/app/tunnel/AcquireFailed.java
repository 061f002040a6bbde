/*
 * Probe result for a failed acquisition. The only constructor always sets the failure to
 * NETWORK_UNAVAILABLE, and equality, hashing and the text form all depend on that single failure
 * code.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class AcquireFailed implements ProbeResult {
    public final ErrorCode failure;

    public AcquireFailed() {
        // The code is fixed here rather than taken as a parameter, so every instance compares
        // equal to every other.
        ErrorCode failureReason = ErrorCode.NETWORK_UNAVAILABLE;
        Intrinsics.checkNotNullParameter(failureReason, "failure");
        this.failure = failureReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquireFailed)) {
            return false;
        }
        return this.failure == ((AcquireFailed) obj).failure;
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
