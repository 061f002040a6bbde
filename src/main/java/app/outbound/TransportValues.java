/*
 * Carries transport settings for an outbound: the network name plus an optional path, host, XHTTP
 * headers and XHTTP mode. Two constructors exist: the five-argument one sets every field, and the
 * bit-mask one fills only path and host.
 */
package app.outbound;

import app.util.IteratorExceptions;

public final class TransportValues {
    public final String host;
    public final String network;
    public final String path;
    public final String xhttpHeaders;
    public final String xhttpMode;

    public TransportValues(String str, int i5, String str2, String str3) {
        // Bit 2 set drops str2 and bit 4 set drops str3; i5 = 6 keeps only the network, i5 = 4
        // keeps the path with a null host, and i5 = 0 keeps both. Headers and mode are always null
        // here.
        this(str, (i5 & 2) != 0 ? null : str2, (i5 & 4) != 0 ? null : str3, null, null);
    }

    /**
     * Field order is network, path, host, xhttpHeaders, xhttpMode, and each may be null except as
     * noted for hashCode.
     */
    public TransportValues(String str, String str2, String str3, String str4, String str5) {
        this.network = str;
        this.path = str2;
        this.host = str3;
        this.xhttpHeaders = str4;
        this.xhttpMode = str5;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportValues)) {
            return false;
        }
        TransportValues transportValues = (TransportValues) obj;
        if (!n4.k_2.a(this.network, transportValues.network)) {
            return false;
        }
        if (!n4.k_2.a(this.path, transportValues.path)) {
            return false;
        }
        if (!n4.k_2.a(this.host, transportValues.host)) {
            return false;
        }
        if (!n4.k_2.a(this.xhttpHeaders, transportValues.xhttpHeaders)) {
            return false;
        }
        if (!n4.k_2.a(this.xhttpMode, transportValues.xhttpMode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // network is dereferenced, so a null network throws here, while each other null field
        // counts as 0 before the next multiply by 31.
        int hashCode = this.network.hashCode() * 31;
        String str = this.path;
        int iHashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.host;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.xhttpHeaders;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.xhttpMode;
        return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        return IteratorExceptions.finish(new StringBuilder("TransportValues(network=").append(this.network).append(", path=").append(this.path).append(", host=").append(this.host).append(", xhttpHeaders=").append(this.xhttpHeaders).append(", xhttpMode="), this.xhttpMode, ")");
    }
}
