/*
 * Host and port pair that parse builds from a peer's Endpoint, always with a port from 1 to 65535
 * and a host without brackets. Equality covers both fields; hashCode is host.hashCode() * 31 +
 * port.
 */
package app.cache;

public final class WireGuardEndpoint {
    /**
     * For unbracketed endpoints the host is trimmed; a bracketed IPv6 host is kept exactly as
     * written between the brackets.
     */
    public final String host;
    public final int port;

    public WireGuardEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WireGuardEndpoint)) {
            return false;
        }
        WireGuardEndpoint other = (WireGuardEndpoint) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.host, other.host) || this.port != other.port) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.port) + (this.host.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("WireGuardEndpoint(host=");
        builder.append(this.host);
        builder.append(", port=");
        return r.ToStringHelper.appendValue(builder, this.port, ")");
    }
}
