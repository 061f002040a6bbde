package dns;

/** No usable network, or its DNS servers could not be read. */
public final class DnsUnavailable extends DnsLookup {
    public DnsUnavailable() {
    }
}
