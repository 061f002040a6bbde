/*
 * Pairs a remote endpoint with the outbound built for it as one value, with equality, hashing and
 * text form taken from both fields.
 */
package app.outbound;

import app.config.Outbound;
import app.config.RemoteEndpoint;

public final class NormalizedTypedProtocol {
    public final RemoteEndpoint endpoint;
    public final Outbound outbound;

    public NormalizedTypedProtocol(RemoteEndpoint remoteEndpoint, Outbound outbound) {
        this.endpoint = remoteEndpoint;
        this.outbound = outbound;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NormalizedTypedProtocol)) {
            return false;
        }
        NormalizedTypedProtocol normalizedTypedProtocol = (NormalizedTypedProtocol) obj;
        if (!n4.k_2.a(this.endpoint, normalizedTypedProtocol.endpoint)) {
            return false;
        }
        if (!n4.k_2.a(this.outbound, normalizedTypedProtocol.outbound)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on both fields, so a NullPointerException follows here if either was
        // constructed as null.
        return this.outbound.hashCode() + (this.endpoint.hashCode() * 31);
    }

    public final String toString() {
        return "NormalizedTypedProtocol(endpoint=" + this.endpoint + ", outbound=" + this.outbound + ")";
    }
}
