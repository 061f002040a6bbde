package app.tunnel;

/**
 * The TUN addressing of one session: the IPv6 address (null when IPv6 stays off) and the MTU.
 * IP_LITERAL matches an IPv4 or IPv6 literal (the forms of app.dns.AddressPatterns).
 */
public final class AddressPatterns {
    public static final v4.l_2 IP_LITERAL = new v4.l_2(
            "(" + app.dns.AddressPatterns.IPV4.getPattern() + ")|(" + app.dns.AddressPatterns.IPV6.getPattern() + ")");

    public final String ipv6Address;
    public final int mtu;

    public AddressPatterns(String ipv6Address, int mtu) {
        this.ipv6Address = ipv6Address;
        this.mtu = mtu;
    }
}
