/*
 * Wraps a RemoteEndpoint as the UDP case of DnsAddress, and its text form embeds the endpoint's
 * own text, which hides the host.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

/**
 * UDP variant of DnsAddress. Equality and hashing depend only on endpoint.
 */
public final class UdpTransport implements DnsAddress {
    public final RemoteEndpoint endpoint;

    public UdpTransport(RemoteEndpoint remoteEndpoint) {
        this.endpoint = remoteEndpoint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A TcpTransport holding an equal endpoint is still unequal, because the class check runs
        // before the endpoints are compared.
        if (!(obj instanceof UdpTransport)) {
            return false;
        }
        return Intrinsics.areEqual(this.endpoint, ((UdpTransport) obj).endpoint);
    }

    public final int hashCode() {
        // Throws when endpoint is null, since the constructor accepts null but this line
        // dereferences it.
        return this.endpoint.hashCode();
    }

    public final String toString() {
        return "Udp(endpoint=" + this.endpoint + ")";
    }
}
