/*
 * DnsAddress holding one URL, which equals and hashCode both read, so it must be non-null.
 */
package app.config;

public final class DoqServer implements DnsAddress {

    public final String url;

    public DoqServer(String url) {
        this.url = url;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof DoqServer) && this.url.equals(((DoqServer) obj).url));
    }

    public final int hashCode() {
        // The hash is the URL hash times 31; equal URLs give equal hashes.
        return this.url.hashCode() * 31;
    }

    public final String toString() {
        return "Doq(<redacted>)";
    }
}
