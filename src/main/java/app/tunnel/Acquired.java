/*
 * Probe result holding the lease obtained on success. Two results are equal when their leases are
 * equal, and the hash and text form come from the lease.
 */
package app.tunnel;

import app.textinput.Holder;
import kotlin.jvm.internal.Intrinsics;

public final class Acquired implements ProbeResult {
    public final Holder lease;

    public Acquired(Holder holder) {
        // The lease is not null-checked, yet hashCode dereferences it, so callers must pass a
        // non-null holder.
        this.lease = holder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Acquired)) {
            return false;
        }
        return Intrinsics.areEqual(this.lease, ((Acquired) obj).lease);
    }

    public final int hashCode() {
        return this.lease.hashCode();
    }

    public final String toString() {
        return "Acquired(lease=" + this.lease + ")";
    }
}
