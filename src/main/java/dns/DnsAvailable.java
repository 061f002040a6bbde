package dns;

/** The resolver for the chosen network and its DNS servers. */
public final class DnsAvailable extends DnsLookup {
    public final Object resolver;

    public DnsAvailable(Object resolver) {
        this.resolver = resolver;
    }
}
