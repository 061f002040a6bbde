/*
 * Immutable address, host name and path for one probe endpoint, compared field by field; toString
 * labels it HttpsProbeTarget. HealthProbe builds two of these and chooses between them by index.
 */
package app.dallavex.netprobe;

import java.net.InetAddress;
import kotlin.jvm.internal.Intrinsics;

public final class ProbeTarget {
    public final InetAddress address;
    public final String host;
    public final String path;

    public ProbeTarget(InetAddress inetAddress, String str, String str2) {
        this.address = inetAddress;
        this.host = str;
        this.path = str2;
    }

    public String toString() {
        return "HttpsProbeTarget(address=" + this.address + ", host=" + this.host + ", path=" + this.path + ")";
    }

    public int hashCode() {
        // Combines the three field hashes with multiplier 31 in the order address, host, path, so
        // targets that are equal by equals always hash alike.
        return (((this.address.hashCode() * 31) + this.host.hashCode()) * 31) + this.path.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProbeTarget)) {
            return false;
        }
        ProbeTarget probeTarget = (ProbeTarget) obj;
        if (!Intrinsics.areEqual(this.address, probeTarget.address) || !Intrinsics.areEqual(this.host, probeTarget.host) || !Intrinsics.areEqual(this.path, probeTarget.path)) {
            return false;
        }
        return true;
    }

}
