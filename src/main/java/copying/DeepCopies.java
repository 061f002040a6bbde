/*
 * Rebuilds DNS, routing and outbound values field by field: each list field becomes a fresh
 * unmodifiable list, while every other field is passed on as the same reference. copyList is the
 * list step shared by copyDns and copyRouting.
 */
package copying;

import app.config.DnsDisabled;
import app.config.DnsPolicy;
import app.config.DnsProfile;
import app.config.RoutePolicy;
import app.config.TaggedOutbound;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Snapshot copies for CanonicalProfile: every list is copied into an unmodifiable list, so later
 * changes to the caller's lists don't reach the profile. The value classes inside are immutable.
 */
public final class DeepCopies {
    private DeepCopies() {
    }

    /**
     * The new ArrayList cuts the result loose from the source, so later changes to it don't show
     * through; a null list fails here with NullPointerException.
     */
    public static List copyList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    public static TaggedOutbound copyOutbound(TaggedOutbound outbound) {
        // No list fields here, so nested settings such as streamSettings and mux end up shared by
        // the old and new outbound.
        return new TaggedOutbound(outbound.tag, outbound.endpoint, outbound.outbound, outbound.streamSettings, outbound.security,
                outbound.finalMask, outbound.sendThrough, outbound.proxySettings, outbound.mux, outbound.targetStrategy);
    }

    public static DnsPolicy copyDns(DnsPolicy dns) {
        if (dns instanceof DnsProfile) {
            DnsProfile profile = (DnsProfile) dns;
            return new DnsProfile(copyList(profile.servers), profile.queryStrategy, copyList(profile.hosts), profile.clientIp,
                    profile.serveStale, profile.serveExpiredTtl, profile.useSystemHosts, profile.disableCache, profile.disableFallback,
                    profile.disableFallbackIfMatch, profile.enableParallelQuery, profile.tag);
        }
        // Only the disabled singleton passes unchanged; null or any other DnsPolicy subtype
        // reaches the exception.
        if (dns == DnsDisabled.INSTANCE) {
            return dns;
        }
        throw new IllegalArgumentException("Unknown DNS policy");
    }

    public static RoutePolicy copyRouting(RoutePolicy routing) {
        // Only rules and balancers are snapshotted.
        return new RoutePolicy(copyList(routing.rules), copyList(routing.balancers), routing.outboundTag, routing.domainStrategy);
    }
}
