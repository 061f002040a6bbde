package app.dns;

import java.io.IOException;

/**
 * A physical-network DNS query that must not be retried on the next server: the socket could not
 * be protected or bound, the network is gone, or a DNS server literal is invalid.
 */
public final class DnsException extends IOException {
    public DnsException(String message, Throwable cause) {
        super(message, cause);
    }
}
