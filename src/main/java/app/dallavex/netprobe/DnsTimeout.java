package app.dallavex.netprobe;

/** The tunnel resolver gave no answer within the deadline. */
public final class DnsTimeout implements ProbeResult {
    public static final DnsTimeout INSTANCE = new DnsTimeout();

    private DnsTimeout() {
    }

    @Override
    public String toString() {
        return "DnsTimeout";
    }
}
