package dns;

/** Outcome of looking up the DNS servers of the underlying (non-VPN) network. */
public abstract class DnsLookup {
}
