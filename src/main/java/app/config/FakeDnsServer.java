/*
 * DnsAddress carrying a list of pools, compared and hashed by that list alone.
 */
package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FakeDnsServer implements DnsAddress {

    public final List pools;

    public FakeDnsServer(List pools) {
        this.pools = pools;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FakeDnsServer)) {
            return false;
        }
        return Intrinsics.areEqual(this.pools, ((FakeDnsServer) obj).pools);
    }

    public final int hashCode() {
        // Needs non-null pools, while equals tolerates null through areEqual.
        return this.pools.hashCode();
    }

    public final String toString() {
        // Unlike the sibling address types, the pool list is printed in full.
        StringBuilder sb = new StringBuilder("FakeDns(pools=");
        sb.append(this.pools);
        sb.append(")");
        return sb.toString();
    }
}
