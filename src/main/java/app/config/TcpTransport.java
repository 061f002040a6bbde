/*
 * Wraps a RemoteEndpoint as the TCP case of DnsAddress, and its text form embeds the endpoint's
 * own text, which hides the host.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

/**
 * TCP variant of DnsAddress. Equality and hashing depend only on endpoint.
 */
public final class TcpTransport implements DnsAddress {
    public final RemoteEndpoint endpoint;

    public TcpTransport(RemoteEndpoint remoteEndpoint) {
        this.endpoint = remoteEndpoint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A UdpTransport holding an equal endpoint is still unequal, because the class check runs
        // before the endpoints are compared.
        if (!(obj instanceof TcpTransport)) {
            return false;
        }
        return Intrinsics.areEqual(this.endpoint, ((TcpTransport) obj).endpoint);
    }

    public final int hashCode() {
        // Throws when endpoint is null, since the constructor accepts null but this line
        // dereferences it.
        return this.endpoint.hashCode();
    }

    public final String toString() {
        return "Tcp(endpoint=" + this.endpoint + ")";
    }
}
