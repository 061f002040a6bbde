package app.dallavex.netprobe;

/** The DNS query failed or was answered with no address. */
public final class DnsFailure implements ProbeResult {
    public static final DnsFailure INSTANCE = new DnsFailure();

    private DnsFailure() {
    }

    @Override
    public String toString() {
        return "DnsFailure";
    }
}
