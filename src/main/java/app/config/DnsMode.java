package app.config;

/**
 * The session's IPv6 mode. TunnelManager reads the ordinal: 0 (DISABLED) keeps the TUN IPv4 only,
 * ENABLED adds the IPv6 address and route.
 */
public enum DnsMode {
    DISABLED, ENABLED
}
