package app.config;

import java.util.List;

import util.CoreMode;
import kotlin.jvm.internal.Intrinsics;
import util.HashMixer;

/**
 * Immutable value of fourteen fields; equals compares them all and hashCode folds them in the same
 * order with factor 31. Lists are stored as passed, not copied.
 */
public final class DnsServer {
    public final boolean cacheEnabled;

    public final String clientIp;

    public final List domains;

    public final List expectedIps;

    public final Integer maxAnswers;

    public final Integer port;

    public final Boolean prioritized;

    public final QueryStrategy queryStrategy;

    public final Boolean serveStale;
    public final boolean skipFallback;

    public final String tag;

    public final Long timeoutMs;

    public final List unexpectedIps;

    public final Address address;

    // Bits 4 and 8 of mask replace port and clientIp with null.
    public DnsServer(Address address, Integer port, String clientIp, int mask) {
        // Tag and every optional setting stay null, the three lists are CoreMode.EMPTY, and
        // skipFallback and cacheEnabled are false. Example: mask 12 drops both port and clientIp.
        this(address, null, (mask & 4) != 0 ? null : port, (mask & 8) != 0 ? null : clientIp, CoreMode.EMPTY, CoreMode.EMPTY, CoreMode.EMPTY, null, false, null, null, null, null, false);
    }

    public static DnsServer copyWithAddress(DnsServer dnsServer, Address address, List domains, List expectedIps, List unexpectedIps) {
        // Only address and the three lists are replaced; tag, port, clientIp and every other
        // setting come from dnsServer.
        return new DnsServer(address, dnsServer.tag, dnsServer.port, dnsServer.clientIp, domains, expectedIps, unexpectedIps, dnsServer.queryStrategy, dnsServer.skipFallback, dnsServer.timeoutMs, dnsServer.prioritized, dnsServer.serveStale, dnsServer.maxAnswers, dnsServer.cacheEnabled);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DnsServer)) {
            return false;
        }
        DnsServer dnsServer = (DnsServer) obj;
        if (Intrinsics.areEqual(this.address, dnsServer.address) && Intrinsics.areEqual(this.tag, dnsServer.tag) && Intrinsics.areEqual(this.port, dnsServer.port) && Intrinsics.areEqual(this.clientIp, dnsServer.clientIp) && Intrinsics.areEqual(this.domains, dnsServer.domains) && Intrinsics.areEqual(this.expectedIps, dnsServer.expectedIps) && Intrinsics.areEqual(this.unexpectedIps, dnsServer.unexpectedIps) && this.queryStrategy == dnsServer.queryStrategy && this.skipFallback == dnsServer.skipFallback && Intrinsics.areEqual(this.timeoutMs, dnsServer.timeoutMs) && Intrinsics.areEqual(this.prioritized, dnsServer.prioritized) && Intrinsics.areEqual(this.serveStale, dnsServer.serveStale) && Intrinsics.areEqual(this.maxAnswers, dnsServer.maxAnswers) && this.cacheEnabled == dnsServer.cacheEnabled) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // address must be non-null; each nullable field contributes 0 when null. Any field added
        // to equals must also be folded in here.
        int addressHash = this.address.hashCode() * 31;
        String tag = this.tag;
        int maxAnswersHash = 0;
        int tagHash = (addressHash + (tag == null ? 0 : tag.hashCode())) * 31;
        Integer port = this.port;
        int portHash = (tagHash + (port == null ? 0 : port.hashCode())) * 31;
        String clientIp = this.clientIp;
        int listsHash = HashMixer.mixList(this.unexpectedIps, HashMixer.mixList(this.expectedIps, HashMixer.mixList(this.domains, (portHash + (clientIp == null ? 0 : clientIp.hashCode())) * 31, 31), 31), 31);
        QueryStrategy queryStrategy = this.queryStrategy;
        int strategyHash = (listsHash + (queryStrategy == null ? 0 : queryStrategy.hashCode())) * 31;
        int fallbackHash = HashMixer.mixBoolean(strategyHash, 31, this.skipFallback);
        Long timeoutMs = this.timeoutMs;
        int timeoutHash = (fallbackHash + (timeoutMs == null ? 0 : timeoutMs.hashCode())) * 31;
        Boolean prioritized = this.prioritized;
        int prioritizedHash = (timeoutHash + (prioritized == null ? 0 : prioritized.hashCode())) * 31;
        Boolean serveStale = this.serveStale;
        int serveStaleHash = (prioritizedHash + (serveStale == null ? 0 : serveStale.hashCode())) * 31;
        Integer maxAnswers = this.maxAnswers;
        if (maxAnswers != null) {
            maxAnswersHash = maxAnswers.hashCode();
        }
        return Boolean.hashCode(this.cacheEnabled) + ((serveStaleHash + maxAnswersHash) * 31);
    }

    public String toString() {
        // Only address and tag are named, and both stay redacted.
        return "DnsServer(address=<redacted>, tag=<redacted>)";
    }

    public DnsServer(Address address, String tag, Integer port, String clientIp, List domains, List expectedIps, List unexpectedIps, QueryStrategy queryStrategy, boolean skipFallback, Long timeoutMs, Boolean prioritized, Boolean serveStale, Integer maxAnswers, boolean cacheEnabled) {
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
        this.prioritized = prioritized;
        this.serveStale = serveStale;
        this.maxAnswers = maxAnswers;
        this.cacheEnabled = cacheEnabled;
    }
}
