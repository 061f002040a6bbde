/*
 * DnsAddress holding one URL, which equals and hashCode both read, so it must be non-null.
 */
package app.config;

public final class DohServer implements DnsAddress {

    public final String url;

    public DohServer(String url) {
        this.url = url;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof DohServer) && this.url.equals(((DohServer) obj).url));
    }

    public final int hashCode() {
        return this.url.hashCode() * 31;
    }

    public final String toString() {
        // The URL itself is never printed.
        return "Doh(<redacted>)";
    }
}
