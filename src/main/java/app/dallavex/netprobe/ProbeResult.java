package app.dallavex.netprobe;

/** Outcome of one data-plane DNS query (DnsQueryTask): ResolvedAddress, DnsTimeout, DnsFailure or DnsSkipped. */
public interface ProbeResult {
}
