/*
 * Groups the match conditions of one routing rule into sixteen list fields. The masked constructor
 * lets callers pass CoreMode.EMPTY in place of optional lists, and the full constructor stores all
 * sixteen as given. equals and hashCode cover every list in the same field order, and toString
 * shows none of them.
 */
package app.config;

import java.util.ArrayList;
import java.util.List;

import util.CoreMode;
import kotlin.jvm.internal.Intrinsics;
import util.HashMixer;

public final class RouteMatch {

    public final List addressFamilies;

    public final List attributes;

    public final List cidrs;

    public final List domains;

    public final List geoIps;

    public final List geoSites;

    public final List inboundTags;

    public final List localIps;

    public final List localPorts;

    public final List networks;

    public final List ports;

    public final List protocols;

    public final List sourceCidrs;

    public final List sourcePorts;

    public final List users;

    public final List vlessRoutePorts;

    // Bits of mask replace the matching optional lists with an empty list; address families are always empty here.
    public RouteMatch(List domains, List geoSites, List cidrs, List geoIps, List ports, List networks, List protocols, List inboundTags, ArrayList sourceCidrs, List sourcePorts, ArrayList users, List attributes, ArrayList localIps, List localPorts, List vlessRoutePorts, int mask) {
        // Mask bits map as follows: 2 geoSites, 8 geoIps, 256 sourceCidrs, 512 sourcePorts, 2048
        // users, 4096 attributes, 8192 localIps, 16384 localPorts, 32768 vlessRoutePorts. domains,
        // cidrs, ports, networks, protocols and inboundTags are always taken as passed. Example:
        // mask 10 (2 + 8) empties geoSites and geoIps and keeps everything else.
        this(domains, (mask & 2) != 0 ? CoreMode.EMPTY : geoSites, cidrs, (mask & 8) != 0 ? CoreMode.EMPTY : geoIps, ports, networks, protocols, inboundTags, (mask & 256) != 0 ? CoreMode.EMPTY : sourceCidrs, (mask & 512) != 0 ? CoreMode.EMPTY : sourcePorts, CoreMode.EMPTY, (mask & 2048) != 0 ? CoreMode.EMPTY : users, (mask & 4096) != 0 ? CoreMode.EMPTY : attributes, (mask & 8192) != 0 ? CoreMode.EMPTY : localIps, (mask & 16384) != 0 ? CoreMode.EMPTY : localPorts, (mask & 32768) != 0 ? CoreMode.EMPTY : vlessRoutePorts);
    }

    /**
     * All sixteen lists must match pairwise under Intrinsics.areEqual, so a null list equals only
     * another null. Non-null lists follow List.equals, which depends on element order and on each
     * element's equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteMatch)) {
            return false;
        }
        RouteMatch routeMatch = (RouteMatch) obj;
        if (Intrinsics.areEqual(this.domains, routeMatch.domains) && Intrinsics.areEqual(this.geoSites, routeMatch.geoSites) && Intrinsics.areEqual(this.cidrs, routeMatch.cidrs) && Intrinsics.areEqual(this.geoIps, routeMatch.geoIps) && Intrinsics.areEqual(this.ports, routeMatch.ports) && Intrinsics.areEqual(this.networks, routeMatch.networks) && Intrinsics.areEqual(this.protocols, routeMatch.protocols) && Intrinsics.areEqual(this.inboundTags, routeMatch.inboundTags) && Intrinsics.areEqual(this.sourceCidrs, routeMatch.sourceCidrs) && Intrinsics.areEqual(this.sourcePorts, routeMatch.sourcePorts) && Intrinsics.areEqual(this.addressFamilies, routeMatch.addressFamilies) && Intrinsics.areEqual(this.users, routeMatch.users) && Intrinsics.areEqual(this.attributes, routeMatch.attributes) && Intrinsics.areEqual(this.localIps, routeMatch.localIps) && Intrinsics.areEqual(this.localPorts, routeMatch.localPorts) && Intrinsics.areEqual(this.vlessRoutePorts, routeMatch.vlessRoutePorts)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from the hash of domains times 31 and folds each later list in field order through
     * HashMixer.mixList. vlessRoutePorts is added last without further mixing. domains and
     * vlessRoutePorts are dereferenced directly, so both must be non-null.
     */
    public int hashCode() {
        return this.vlessRoutePorts.hashCode() + HashMixer.mixList(this.localPorts, HashMixer.mixList(this.localIps, HashMixer.mixList(this.attributes, HashMixer.mixList(this.users, HashMixer.mixList(this.addressFamilies, HashMixer.mixList(this.sourcePorts, HashMixer.mixList(this.sourceCidrs, HashMixer.mixList(this.inboundTags, HashMixer.mixList(this.protocols, HashMixer.mixList(this.networks, HashMixer.mixList(this.ports, HashMixer.mixList(this.geoIps, HashMixer.mixList(this.cidrs, HashMixer.mixList(this.geoSites, this.domains.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // Prints neither list contents nor sizes.
        return "RouteMatch(<redacted>)";
    }

    /**
     * Stores all sixteen references with no copying and no null checks. The masked constructor
     * always ends here.
     */
    public RouteMatch(List domains, List geoSites, List cidrs, List geoIps, List ports, List networks, List protocols, List inboundTags, List sourceCidrs, List sourcePorts, List addressFamilies, List users, List attributes, List localIps, List localPorts, List vlessRoutePorts) {
        this.domains = domains;
        this.geoSites = geoSites;
        this.cidrs = cidrs;
        this.geoIps = geoIps;
        this.ports = ports;
        this.networks = networks;
        this.protocols = protocols;
        this.inboundTags = inboundTags;
        this.sourceCidrs = sourceCidrs;
        this.sourcePorts = sourcePorts;
        this.addressFamilies = addressFamilies;
        this.users = users;
        this.attributes = attributes;
        this.localIps = localIps;
        this.localPorts = localPorts;
        this.vlessRoutePorts = vlessRoutePorts;
    }
}
