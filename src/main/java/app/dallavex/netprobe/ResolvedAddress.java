/*
 * Probe result carrying the address a lookup produced; equality and the hash depend on that
 * address alone, and toString prints it as Resolved(address=...).
 */
package app.dallavex.netprobe;

import java.net.InetAddress;
import kotlin.jvm.internal.Intrinsics;

public final class ResolvedAddress implements ProbeResult {

    public final InetAddress address;

    public ResolvedAddress(InetAddress address) {
        this.address = address;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResolvedAddress)) {
            return false;
        }
        return Intrinsics.areEqual(this.address, ((ResolvedAddress) o).address);
    }

    public int hashCode() {
        return this.address.hashCode();
    }

    public String toString() {
        return "Resolved(address=" + this.address + ")";
    }

}
