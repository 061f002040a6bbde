/*
 * Immutable host and port pair that needs a non-null host. Equality and hashing use both fields,
 * and the text form hides the host but shows the port.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteEndpoint {
    public final String host;
    public final int port;

    public RemoteEndpoint(String str, int i) {
        // Throws before any field is set when host is null, which is what lets hashCode call
        // host.hashCode() without a check.
        Intrinsics.checkNotNullParameter(str, "host");
        this.host = str;
        this.port = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteEndpoint)) {
            return false;
        }
        RemoteEndpoint remoteEndpoint = (RemoteEndpoint) obj;
        return Intrinsics.areEqual(this.host, remoteEndpoint.host) && this.port == remoteEndpoint.port;
    }

    public final int hashCode() {
        // Example: host "a" (hash 97) and port 443 give 97*31 + 443 = 3450.
        return Integer.hashCode(this.port) + (this.host.hashCode() * 31);
    }

    public final String toString() {
        return "RemoteEndpoint(host=<redacted>, port=" + this.port + ")";
    }
}
