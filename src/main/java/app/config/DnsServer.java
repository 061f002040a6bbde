/*
 * Holds one DNS server entry in final fields: an address, an optional tag, port and client IP,
 * three lists, and nullable tuning settings. The short constructor fills defaults for a bare
 * address. copyWithAddress builds a variant that keeps every setting but swaps the address and the
 * lists. equals and hashCode cover all fourteen fields, while toString prints only fixed
 * placeholders.
 */
package app.config;

import java.util.List;

import util.CoreMode;
import kotlin.jvm.internal.Intrinsics;
import util.HashMixer;

public final class DnsServer {
    public final boolean finalQuery;

    public final String clientIp;

    public final List domains;

    public final List expectedIps;

    public final Integer serveExpiredTtl;

    public final Integer port;

    public final Boolean disableCache;

    public final IpStrategy queryStrategy;

    public final Boolean serveStale;
    public final boolean skipFallback;

    public final String tag;

    public final Long timeoutMs;

    public final List unexpectedIps;

    public final DnsAddress address;

    // Bits 4 and 8 of mask replace port and clientIp with null.
    public DnsServer(DnsAddress address, Integer port, String clientIp, int mask) {
        // Tag and every optional setting stay null, the three lists are CoreMode.EMPTY, and
        // skipFallback and finalQuery are false. Example: mask 12 drops both port and clientIp.
        this(address, null, (mask & 4) != 0 ? null : port, (mask & 8) != 0 ? null : clientIp, CoreMode.EMPTY, CoreMode.EMPTY, CoreMode.EMPTY, null, false, null, null, null, null, false);
    }

    /**
     * Takes only the address and the three lists from the arguments. Tag, port, client IP,
     * strategy, both flags, timeout and the cache settings come from dnsServer, and dnsServer
     * itself is left untouched.
     */
    public static DnsServer copyWithAddress(DnsServer dnsServer, DnsAddress address, List domains, List expectedIps, List unexpectedIps) {
        return new DnsServer(address, dnsServer.tag, dnsServer.port, dnsServer.clientIp, domains, expectedIps, unexpectedIps, dnsServer.queryStrategy, dnsServer.skipFallback, dnsServer.timeoutMs, dnsServer.disableCache, dnsServer.serveStale, dnsServer.serveExpiredTtl, dnsServer.finalQuery);
    }

    /**
     * Nullable fields and lists are compared with Intrinsics.areEqual, so two nulls count as
     * equal. queryStrategy is compared by reference and the two primitive booleans by value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DnsServer)) {
            return false;
        }
        DnsServer dnsServer = (DnsServer) obj;
        if (Intrinsics.areEqual(this.address, dnsServer.address) && Intrinsics.areEqual(this.tag, dnsServer.tag) && Intrinsics.areEqual(this.port, dnsServer.port) && Intrinsics.areEqual(this.clientIp, dnsServer.clientIp) && Intrinsics.areEqual(this.domains, dnsServer.domains) && Intrinsics.areEqual(this.expectedIps, dnsServer.expectedIps) && Intrinsics.areEqual(this.unexpectedIps, dnsServer.unexpectedIps) && this.queryStrategy == dnsServer.queryStrategy && this.skipFallback == dnsServer.skipFallback && Intrinsics.areEqual(this.timeoutMs, dnsServer.timeoutMs) && Intrinsics.areEqual(this.disableCache, dnsServer.disableCache) && Intrinsics.areEqual(this.serveStale, dnsServer.serveStale) && Intrinsics.areEqual(this.serveExpiredTtl, dnsServer.serveExpiredTtl) && this.finalQuery == dnsServer.finalQuery) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 after each
     * one. A null field adds 0. address is dereferenced with no null check, so hashCode needs a
     * non-null address.
     */
    public int hashCode() {
        int addressHash = this.address.hashCode() * 31;
        String tag = this.tag;
        int maxAnswersHash = 0;
        int tagHash = (addressHash + (tag == null ? 0 : tag.hashCode())) * 31;
        Integer port = this.port;
        int portHash = (tagHash + (port == null ? 0 : port.hashCode())) * 31;
        String clientIp = this.clientIp;
        // The three lists are folded in through HashMixer.mixList, starting from the value that
        // already holds address, tag, port and clientIp.
        int listsHash = HashMixer.mixList(this.unexpectedIps, HashMixer.mixList(this.expectedIps, HashMixer.mixList(this.domains, (portHash + (clientIp == null ? 0 : clientIp.hashCode())) * 31, 31), 31), 31);
        IpStrategy queryStrategy = this.queryStrategy;
        int strategyHash = (listsHash + (queryStrategy == null ? 0 : queryStrategy.hashCode())) * 31;
        int fallbackHash = HashMixer.mixBoolean(strategyHash, 31, this.skipFallback);
        Long timeoutMs = this.timeoutMs;
        int timeoutHash = (fallbackHash + (timeoutMs == null ? 0 : timeoutMs.hashCode())) * 31;
        Boolean disableCache = this.disableCache;
        int prioritizedHash = (timeoutHash + (disableCache == null ? 0 : disableCache.hashCode())) * 31;
        Boolean serveStale = this.serveStale;
        int serveStaleHash = (prioritizedHash + (serveStale == null ? 0 : serveStale.hashCode())) * 31;
        Integer serveExpiredTtl = this.serveExpiredTtl;
        if (serveExpiredTtl != null) {
            maxAnswersHash = serveExpiredTtl.hashCode();
        }
        // finalQuery is added last and not multiplied, so it only shifts the result by
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.finalQuery) + ((serveStaleHash + maxAnswersHash) * 31);
    }

    /**
     * Prints no field values, so logging an entry shows none of its settings.
     */
    public String toString() {
        return "DnsServer(address=<redacted>, tag=<redacted>)";
    }

    /**
     * Stores each argument as given, with no null checks and no copying. Because the lists are
     * kept by reference, changing one later changes the results of equals and hashCode.
     */
    public DnsServer(DnsAddress address, String tag, Integer port, String clientIp, List domains, List expectedIps, List unexpectedIps, IpStrategy queryStrategy, boolean skipFallback, Long timeoutMs, Boolean disableCache, Boolean serveStale, Integer serveExpiredTtl, boolean finalQuery) {
        this.address = address;
        this.tag = tag;
        this.port = port;
        this.clientIp = clientIp;
        this.domains = domains;
        this.expectedIps = expectedIps;
        this.unexpectedIps = unexpectedIps;
        this.queryStrategy = queryStrategy;
        this.skipFallback = skipFallback;
        this.timeoutMs = timeoutMs;
        this.disableCache = disableCache;
        this.serveStale = serveStale;
        this.serveExpiredTtl = serveExpiredTtl;
        this.finalQuery = finalQuery;
    }
}
