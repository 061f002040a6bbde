package app.config;

/** The session's IPv6 mode. */
public enum DnsMode {
    ENABLED, DISABLED
}
