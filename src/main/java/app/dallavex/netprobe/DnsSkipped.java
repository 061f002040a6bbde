package app.dallavex.netprobe;

/** The data-plane DNS check was not run; TunnelManager counts it as a passed probe. */
public final class DnsSkipped implements ProbeResult {
    public static final DnsSkipped INSTANCE = new DnsSkipped();

    private DnsSkipped() {
    }

    @Override
    public String toString() {
        return "DnsSkipped";
    }
}
