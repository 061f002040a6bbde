/*
 * Carries one compiled routing match as thirteen optional criteria, from domains and ips through
 * localIps and localPort, and gives it value semantics. The class only stores the values. The
 * constructor accepts null in every position, and equals, hashCode and toString each visit all
 * thirteen fields in declaration order, so two matches built from the same inputs compare and hash
 * alike.
 */
package app.xray.config;

import app.pelverix.CanonicalJsonArrayOrString;
import app.pelverix.CanonicalJsonObject;
import n4.Intrinsics;

public final class CompiledMatch {
    public final CanonicalJsonArrayOrString domains;
    public final CanonicalJsonArrayOrString ips;
    /**
     * port, network, sourcePort, vlessRoute and localPort are single strings; every other
     * criterion except attributes is a CanonicalJsonArrayOrString.
     */
    public final String port;
    public final String network;
    public final CanonicalJsonArrayOrString sourceIps;
    public final String sourcePort;
    public final CanonicalJsonArrayOrString users;
    public final String vlessRoute;
    public final CanonicalJsonArrayOrString inboundTags;
    public final CanonicalJsonArrayOrString protocols;
    /**
     * The only criterion held as a CanonicalJsonObject rather than a string or array-or-string
     * value.
     */
    public final CanonicalJsonObject attributes;
    public final CanonicalJsonArrayOrString localIps;
    public final String localPort;

    /**
     * No argument is checked, so any subset of criteria may be null; hashCode treats a null field
     * as contributing 0.
     */
    public CompiledMatch(CanonicalJsonArrayOrString domains, CanonicalJsonArrayOrString ips, String port, String network, CanonicalJsonArrayOrString sourceIps, String sourcePort, CanonicalJsonArrayOrString users, String vlessRoute, CanonicalJsonArrayOrString inboundTags, CanonicalJsonArrayOrString protocols, CanonicalJsonObject attributes, CanonicalJsonArrayOrString localIps, String localPort) {
        this.domains = domains;
        this.ips = ips;
        this.port = port;
        this.network = network;
        this.sourceIps = sourceIps;
        this.sourcePort = sourcePort;
        this.users = users;
        this.vlessRoute = vlessRoute;
        this.inboundTags = inboundTags;
        this.protocols = protocols;
        this.attributes = attributes;
        this.localIps = localIps;
        this.localPort = localPort;
    }

    /**
     * Compares the fields pairwise through Intrinsics.a in declaration order and returns false at
     * the first pair it rejects; it returns true only after all thirteen pairs pass.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CompiledMatch)) {
            return false;
        } else {
            CompiledMatch compiledmatch = (CompiledMatch) object;
            if (!Intrinsics.a(this.domains, compiledmatch.domains)) {
                return false;
            } else if (!Intrinsics.a(this.ips, compiledmatch.ips)) {
                return false;
            } else if (!Intrinsics.a(this.port, compiledmatch.port)) {
                return false;
            } else if (!Intrinsics.a(this.network, compiledmatch.network)) {
                return false;
            } else if (!Intrinsics.a(this.sourceIps, compiledmatch.sourceIps)) {
                return false;
            } else if (!Intrinsics.a(this.sourcePort, compiledmatch.sourcePort)) {
                return false;
            } else if (!Intrinsics.a(this.users, compiledmatch.users)) {
                return false;
            } else if (!Intrinsics.a(this.vlessRoute, compiledmatch.vlessRoute)) {
                return false;
            } else if (!Intrinsics.a(this.inboundTags, compiledmatch.inboundTags)) {
                return false;
            } else if (!Intrinsics.a(this.protocols, compiledmatch.protocols)) {
                return false;
            } else if (!Intrinsics.a(this.attributes, compiledmatch.attributes)) {
                return false;
            } else if (!Intrinsics.a(this.localIps, compiledmatch.localIps)) {
                return false;
            } else if (!Intrinsics.a(this.localPort, compiledmatch.localPort)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Horner-style fold with multiplier 31 in which each null field contributes 0. With every
     * field null the result is 0; with only localPort set to "a" it is 97, the hash of "a"; with
     * only domains set to a value hashing to d it is d times 31 to the twelfth power, with int
     * wraparound.
     */
    public int hashCode() {
        int i = 0;
        int i1 = ((((((((((((this.domains == null ? 0 : this.domains.hashCode()) * 0x1f
                + (this.ips == null ? 0 : this.ips.hashCode())) * 0x1f 
                + (this.port == null ? 0 : this.port.hashCode())) * 0x1f
                + (this.network == null ? 0 : this.network.hashCode())) * 0x1f
                + (this.sourceIps == null ? 0 : this.sourceIps.hashCode())) * 0x1f
                + (this.sourcePort == null ? 0 : this.sourcePort.hashCode())) * 0x1f
                + (this.users == null ? 0 : this.users.hashCode())) * 0x1f
                + (this.vlessRoute == null ? 0 : this.vlessRoute.hashCode())) * 0x1f
                + (this.inboundTags == null ? 0 : this.inboundTags.hashCode())) * 0x1f
                + (this.protocols == null ? 0 : this.protocols.hashCode())) * 0x1f
                + (this.attributes == null ? 0 : this.attributes.hashCode())) * 0x1f
                + (this.localIps == null ? 0 : this.localIps.hashCode())) * 0x1f;

        // localPort is added after the last multiply, so it is the only field not scaled by 31.
        if (this.localPort != null) {
            i = this.localPort.hashCode();
        }

        return i1 + i;
    }

    /**
     * Prints every field in declaration order; StringBuilder.append writes a null field as the
     * text null, so no field is skipped.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CompiledMatch(domains=");
        builder.append(this.domains);
        builder.append(", ips=");
        builder.append(this.ips);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", network=");
        builder.append(this.network);
        builder.append(", sourceIps=");
        builder.append(this.sourceIps);
        builder.append(", sourcePort=");
        builder.append(this.sourcePort);
        builder.append(", users=");
        builder.append(this.users);
        builder.append(", vlessRoute=");
        builder.append(this.vlessRoute);
        builder.append(", inboundTags=");
        builder.append(this.inboundTags);
        builder.append(", protocols=");
        builder.append(this.protocols);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(", localIps=");
        builder.append(this.localIps);
        builder.append(", localPort=");
        builder.append(this.localPort);
        builder.append(")");
        return builder.toString();
    }
}
