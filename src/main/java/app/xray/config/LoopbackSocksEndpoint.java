/*
 * A plain pair of listen address and port for a loopback SOCKS listener, printed in full by
 * toString and compared on both fields.
 */
package app.xray.config;

import kotlin.jvm.internal.Intrinsics;

public final class LoopbackSocksEndpoint {
    public final String listen;
    public final int port;

    public LoopbackSocksEndpoint(String listen, int port) {
        this.listen = listen;
        this.port = port;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LoopbackSocksEndpoint(listen=");
        sb.append(this.listen);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoopbackSocksEndpoint)) {
            return false;
        }
        LoopbackSocksEndpoint loopbackSocksEndpoint = (LoopbackSocksEndpoint) obj;
        if (!Intrinsics.areEqual(this.listen, loopbackSocksEndpoint.listen) || this.port != loopbackSocksEndpoint.port) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Integer.hashCode(port) is the port itself, so the hash is 31 * listen.hashCode() + port.
        // For example, a listen hash of 2 and port 1080 gives 1142.
        return Integer.hashCode(this.port) + (this.listen.hashCode() * 31);
    }
}
