/*
 * Holds the host and port an adapter binds to, validated at construction. The host must be exactly
 * the IPv4 or IPv6 loopback literal and the port 1..65535, otherwise IllegalArgumentException is
 * thrown. Equality and hash use both fields.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;
import r.ToStringHelper;

public final class LoopbackAdapterEndpoint {
    public final String host;
    public final int port;

    public LoopbackAdapterEndpoint(String str, int i) {
        this.host = str;
        this.port = i;
        if (!str.equals("127.0.0.1") && !str.equals("::1")) {
            throw new IllegalArgumentException("AWG adapter must bind loopback");
        }
        // Port 0 and anything above 65535 fall through to the exception.
        if (1 <= i && i < 65536) {
            return;
        }
        throw new IllegalArgumentException("AWG adapter port must be in 1..65535");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoopbackAdapterEndpoint)) {
            return false;
        }
        LoopbackAdapterEndpoint loopbackAdapterEndpoint = (LoopbackAdapterEndpoint) obj;
        return Intrinsics.areEqual(this.host, loopbackAdapterEndpoint.host) && this.port == loopbackAdapterEndpoint.port;
    }

    public final int hashCode() {
        return Integer.hashCode(this.port) + (this.host.hashCode()*31);
    }

    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("LoopbackAdapterEndpoint(host=").append(this.host).append(", port="), this.port, ")");
    }
}
