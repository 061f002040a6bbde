/*
 * PortSpec made of a nominal port plus a list of port ranges; copy swaps the ranges and keeps the
 * port.
 */
package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HoppingPort implements PortSpec {

    public final int nominalPort;
    public final List ranges;

    public HoppingPort(int nominalPort, List ranges) {
        this.nominalPort = nominalPort;
        this.ranges = ranges;
    }

    @Override
    public final int port() {
        // Callers of port() get the nominal port only; the ranges are not consulted.
        return this.nominalPort;
    }

    public static HoppingPort copy(HoppingPort hoppingPort, List ranges) {
        int i = hoppingPort.nominalPort;
        return new HoppingPort(i, ranges);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoppingPort)) {
            return false;
        }
        HoppingPort hoppingPort = (HoppingPort) obj;
        if (this.nominalPort != hoppingPort.nominalPort) {
            return false;
        }
        return Intrinsics.areEqual(this.ranges, hoppingPort.ranges);
    }

    public final int hashCode() {
        // Example: nominalPort 443 with an empty ranges list gives 1 + 443 * 31 = 13734, since an
        // empty List hashes to 1.
        return this.ranges.hashCode() + (Integer.hashCode(this.nominalPort) * 31);
    }

    public final String toString() {
        return "Hopping(nominalPort=" + this.nominalPort + ", ranges=" + this.ranges + ")";
    }
}
