/*
 * Immutable wrapper around a list of pools whose equality, hash and debug text all delegate to
 * that list.
 */
package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FakeDnsSpec {
    public final List pools;

    public FakeDnsSpec(List pools) {
        this.pools = pools;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FakeDnsSpec)) {
            return false;
        }
        // This is plain List equality, so two specs with the same pools in a different order, or
        // with extra duplicates, are not equal.
        if (!Intrinsics.areEqual(this.pools, ((FakeDnsSpec) other).pools)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pools.hashCode();
    }

    @Override
    public final String toString() {
        return "FakeDnsSpec(pools=" + this.pools + ")";
    }
}
