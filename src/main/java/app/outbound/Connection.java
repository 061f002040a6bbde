package app.outbound;

import java.util.List;

/**
 * The TLS block of a sing-box outbound: server name, ALPN list, uTLS fingerprint and, when present,
 * the REALITY key pair.
 */
public final class Connection {
    public final String serverName;
    public final List alpn;
    public final String fingerprint;
    public final Address reality;

    public Connection(String serverName, List alpn, String fingerprint, Address reality) {
        this.serverName = serverName;
        this.alpn = alpn;
        this.fingerprint = fingerprint;
        this.reality = reality;
    }

    @Override
    public final String toString() {
        return "Connection(alpn=" + this.alpn + ", fingerprint=" + this.fingerprint + ", reality=" + (this.reality != null) + ", details=<redacted>)";
    }
}
