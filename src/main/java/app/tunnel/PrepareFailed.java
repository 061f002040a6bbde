/*
 * Connection outcome for a failed preparation, holding a required failure code. Equality and
 * hashing use only that code, and it prints as Failed(failure=...), just like AcquireFailed.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class PrepareFailed implements Connection {
    public final ErrorCode failure;

    public PrepareFailed(ErrorCode failureReason) {
        // A null failure throws at construction, so hashCode can dereference it safely.
        Intrinsics.checkNotNullParameter(failureReason, "failure");
        this.failure = failureReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrepareFailed)) {
            return false;
        }
        return this.failure == ((PrepareFailed) obj).failure;
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
