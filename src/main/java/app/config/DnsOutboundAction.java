package app.config;

/** A rule that hands its traffic to the DNS outbound ("dns-out"). */
public final class DnsOutboundAction implements RouteAction {
    public static final DnsOutboundAction INSTANCE = new DnsOutboundAction();

    private DnsOutboundAction() {
    }

    @Override
    public String toString() {
        return "DnsOutbound";
    }
}
