package app.config;

/** Where a DNS server is reached: UDP, TCP, DoH, DoQ, the local resolver or fake DNS. */
public interface DnsAddress {
}
