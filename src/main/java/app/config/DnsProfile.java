/*
 * Holds a profile's DNS section as a value object. The server list, query strategy and host list
 * are required and checked non-null. The client IP, expired-answer TTL and tag may be null, and
 * the rest are boolean flags. Two profiles are equal when every field matches, with nullable
 * fields compared null-safely. The printed form shows only the server count and strategy.
 */
package app.config;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The profile's own DNS section: its servers, the query strategy, static host answers and the
 * section-wide flags, written as Xray's "dns" object.
 */
public final class DnsProfile implements DnsPolicy {
    /**
     * Raw lists: the class puts no limit on their element types, and equality relies on the lists'
     * own equals.
     */
    public final List servers;
    public final IpStrategy queryStrategy;
    public final List hosts;
    public final String clientIp;
    public final boolean serveStale;
    /**
     * Null when no expired-answer TTL is set; the short constructor always leaves it null.
     */
    public final Integer serveExpiredTtl;
    public final boolean useSystemHosts;
    public final boolean disableCache;
    public final boolean disableFallback;
    public final boolean disableFallbackIfMatch;
    public final boolean enableParallelQuery;
    public final String tag;

    public DnsProfile(List servers, IpStrategy queryStrategy, List hosts, String clientIp, boolean serveStale, Integer serveExpiredTtl, boolean useSystemHosts, boolean disableCache, boolean disableFallback, boolean disableFallbackIfMatch, boolean enableParallelQuery, String tag) {
        Intrinsics.checkNotNullParameter(servers, "servers");
        Intrinsics.checkNotNullParameter(queryStrategy, "queryStrategy");
        Intrinsics.checkNotNullParameter(hosts, "hosts");
        this.servers = servers;
        this.queryStrategy = queryStrategy;
        this.hosts = hosts;
        this.clientIp = clientIp;
        this.serveStale = serveStale;
        this.serveExpiredTtl = serveExpiredTtl;
        this.useSystemHosts = useSystemHosts;
        this.disableCache = disableCache;
        this.disableFallback = disableFallback;
        this.disableFallbackIfMatch = disableFallbackIfMatch;
        this.enableParallelQuery = enableParallelQuery;
        this.tag = tag;
    }

    /** Servers, strategy and disableCache given; a set bit of mask takes that parameter's default. */
    public DnsProfile(List servers, IpStrategy queryStrategy, boolean disableCache, int mask) {
        // Only bit 128 of mask is read. When it is set, disableCache becomes false whatever was
        // passed, so mask 128 with disableCache true still gives false. Every other field takes
        // its default: empty hosts, a null client IP, TTL and tag, and false flags.
        this(servers, queryStrategy, CollectionsKt.emptyList(), null, false, null, false, (mask & 128) != 0 ? false : disableCache, false, false, false, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DnsProfile)) {
            return false;
        }
        DnsProfile that = (DnsProfile) other;
        return this.servers.equals(that.servers) && this.queryStrategy == that.queryStrategy && this.hosts.equals(that.hosts)
                && Intrinsics.areEqual(this.clientIp, that.clientIp) && this.serveStale == that.serveStale
                && Intrinsics.areEqual(this.serveExpiredTtl, that.serveExpiredTtl) && this.useSystemHosts == that.useSystemHosts
                && this.disableCache == that.disableCache && this.disableFallback == that.disableFallback
                && this.disableFallbackIfMatch == that.disableFallbackIfMatch && this.enableParallelQuery == that.enableParallelQuery
                && Intrinsics.areEqual(this.tag, that.tag);
    }

    @Override
    public int hashCode() {
        // Hashes a list of all twelve fields, so profiles that are equal also hash the same; the
        // boolean and Integer fields are boxed into the list.
        return CollectionsKt.listOf(new Object[]{this.servers, this.queryStrategy, this.hosts, this.clientIp, this.serveStale, this.serveExpiredTtl,
                this.useSystemHosts, this.disableCache, this.disableFallback, this.disableFallbackIfMatch, this.enableParallelQuery, this.tag}).hashCode();
    }

    @Override
    public String toString() {
        // Only the server count and strategy are printed; hosts, client IP and tag stay out of log
        // text.
        return "DnsProfile(servers=" + this.servers.size() + ", queryStrategy=" + this.queryStrategy + ", details=<redacted>)";
    }
}
