package app.config;

/** An address family a routing rule matches as a whole (0.0.0.0/0 or ::/0). */
public enum AddressFamily {
    IPV4, IPV6
}
