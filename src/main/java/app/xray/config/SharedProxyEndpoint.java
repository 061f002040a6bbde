/*
 * The listen address and port of the shared proxy, printed in full and compared on both fields.
 * HotspotInboundBuilder reads its port.
 */
package app.xray.config;

import kotlin.jvm.internal.Intrinsics;

public final class SharedProxyEndpoint {
    public final String listen;
    public final int port;

    public SharedProxyEndpoint(String listen, int port) {
        this.listen = listen;
        this.port = port;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SharedProxyEndpoint(listen=");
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
        if (!(obj instanceof SharedProxyEndpoint)) {
            return false;
        }
        SharedProxyEndpoint sharedProxyEndpoint = (SharedProxyEndpoint) obj;
        if (!Intrinsics.areEqual(this.listen, sharedProxyEndpoint.listen) || this.port != sharedProxyEndpoint.port) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 * listen.hashCode() + port, because Integer.hashCode returns the int
        // itself. For example, a listen hash of 10 and port 8080 gives 8390.
        return Integer.hashCode(this.port) + (this.listen.hashCode() * 31);
    }
}
