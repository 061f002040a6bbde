/*
 * Bundles a compiled DNS object, an optional fake-DNS value, the set of inbound tags and two
 * counts as one value. Unlike the redacted holders in this package, toString prints every field.
 * equals and hashCode cover all five fields.
 */
package app.xray.config;

import app.pelverix.CanonicalJsonArrayOrString;
import app.pelverix.CanonicalJsonObject;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class CompiledXrayDns {
    public final int fakeDnsPoolCount;
    public final CanonicalJsonArrayOrString fakeDns;
    /**
     * LinkedHashSet keeps insertion order for iteration and toString, but set equality in equals
     * ignores that order.
     */
    public final LinkedHashSet inboundTags;
    public final CanonicalJsonObject dns;
    public final int serverCount;

    public CompiledXrayDns(CanonicalJsonObject dns, CanonicalJsonArrayOrString fakeDns, LinkedHashSet inboundTags, int serverCount, int fakeDnsPoolCount) {
        this.dns = dns;
        this.fakeDns = fakeDns;
        this.inboundTags = inboundTags;
        this.serverCount = serverCount;
        this.fakeDnsPoolCount = fakeDnsPoolCount;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CompiledXrayDns(dns=");
        sb.append(this.dns);
        sb.append(", fakeDns=");
        sb.append(this.fakeDns);
        sb.append(", inboundTags=");
        sb.append(this.inboundTags);
        sb.append(", serverCount=");
        sb.append(this.serverCount);
        sb.append(", fakeDnsPoolCount=");
        sb.append(this.fakeDnsPoolCount);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CompiledXrayDns) {
            CompiledXrayDns compiledXrayDns = (CompiledXrayDns) obj;
            // dns and inboundTags are compared with their own equals, so they must be non-null.
            // Only fakeDns goes through the null-tolerant areEqual, and the counts compare as
            // plain ints.
            if (!this.dns.equals(compiledXrayDns.dns) || !Intrinsics.areEqual(this.fakeDns, compiledXrayDns.fakeDns) || !this.inboundTags.equals(compiledXrayDns.inboundTags) || this.serverCount != compiledXrayDns.serverCount || this.fakeDnsPoolCount != compiledXrayDns.fakeDnsPoolCount) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        int hashCode = this.dns.hashCode() * 31;
        CanonicalJsonArrayOrString canonicalJsonArrayOrString = this.fakeDns;
        // Standard 31-multiplier chain over dns, fakeDns, inboundTags, serverCount and
        // fakeDnsPoolCount. A null fakeDns contributes 0. fakeDnsPoolCount is added as is, which
        // equals its Integer.hashCode.
        return this.fakeDnsPoolCount + ((Integer.hashCode(this.serverCount) + ((this.inboundTags.hashCode() + ((hashCode + (canonicalJsonArrayOrString == null ? 0 : canonicalJsonArrayOrString.hashCode())) * 31)) * 31)) * 31);
    }
}
