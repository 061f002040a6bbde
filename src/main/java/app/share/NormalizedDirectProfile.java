/*
 * Bundles what one direct profile carries: the source format, remote endpoint, outbound, stream
 * and security settings, final mask and DNS policy. endpoint, finalMask and dns must be non-null;
 * the other four may be null. Equality and hashing cover all seven fields, so any two profiles
 * whose fields are equal compare equal and hash alike.
 */
package app.share;

import app.config.ConfigFormat;
import app.config.DnsPolicy;
import app.config.FinalMaskSpec;
import app.config.Outbound;
import app.config.RemoteEndpoint;
import app.config.SecuritySettings;
import app.config.StreamSettings;
import app.config.DnsDisabled;
import kotlin.jvm.internal.Intrinsics;

public final class NormalizedDirectProfile {
    public final DnsPolicy dns;
    public final RemoteEndpoint endpoint;
    public final FinalMaskSpec finalMask;
    public final Outbound outbound;
    public final SecuritySettings security;
    public final ConfigFormat sourceFormat;
    public final StreamSettings stream;

    public NormalizedDirectProfile(ConfigFormat sourceFormat, RemoteEndpoint endpoint, Outbound outbound, StreamSettings stream, SecuritySettings security, FinalMaskSpec finalMask, DnsPolicy dns) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(finalMask, "finalMask");
        Intrinsics.checkNotNullParameter(dns, "dns");
        this.sourceFormat = sourceFormat;
        this.endpoint = endpoint;
        this.outbound = outbound;
        this.stream = stream;
        this.security = security;
        this.finalMask = finalMask;
        this.dns = dns;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NormalizedDirectProfile)) {
            return false;
        }
        NormalizedDirectProfile normalizedDirectProfile = (NormalizedDirectProfile) obj;
        // sourceFormat is compared by reference, while the other six fields use null-aware equals.
        return this.sourceFormat == normalizedDirectProfile.sourceFormat && Intrinsics.areEqual(this.endpoint, normalizedDirectProfile.endpoint) && Intrinsics.areEqual(this.outbound, normalizedDirectProfile.outbound) && Intrinsics.areEqual(this.stream, normalizedDirectProfile.stream) && Intrinsics.areEqual(this.security, normalizedDirectProfile.security) && Intrinsics.areEqual(this.finalMask, normalizedDirectProfile.finalMask) && Intrinsics.areEqual(this.dns, normalizedDirectProfile.dns);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting each null optional as
        // 0. endpoint, finalMask and dns are dereferenced directly because the main constructor
        // rejects null for them.
        int hash1 = (this.endpoint.hashCode() + ((this.sourceFormat == null ? 0 : this.sourceFormat.hashCode()) * 31)) * 31;
        int hash2 = (hash1 + (this.outbound == null ? 0 : this.outbound.hashCode())) * 31;
        int hash3 = (hash2 + (this.stream == null ? 0 : this.stream.hashCode())) * 31;
        return this.dns.hashCode() + ((this.finalMask.hashCode() + ((hash3 + (this.security == null ? 0 : this.security.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "NormalizedDirectProfile(sourceFormat=" + this.sourceFormat + ", endpoint=" + this.endpoint + ", outbound=" + this.outbound + ", stream=" + this.stream + ", security=" + this.security + ", finalMask=" + this.finalMask + ", dns=" + this.dns + ")";
    }

    // Bits 0x20 and 0x40 of defaults select the default final mask and DNS policy.
    public NormalizedDirectProfile(ConfigFormat configFormat, RemoteEndpoint remoteEndpoint, Outbound outbound, StreamSettings streamSettings, SecuritySettings securitySettings, FinalMaskSpec finalMaskSpec, DnsPolicy dnsPolicy, int defaults) {
        // Other bits of defaults are ignored. With 0x60 (96), both passed values are discarded for
        // a new FinalMaskSpec and DnsDisabled.INSTANCE. With 0x20, only the mask is replaced and
        // dnsPolicy is kept. With 0, both arguments pass through unchanged, so a null for either
        // then fails the main constructor's checks.
        this(configFormat, remoteEndpoint, outbound, streamSettings, securitySettings, (defaults & 32) != 0 ? new FinalMaskSpec(null, null, 7) : finalMaskSpec, (defaults & 64) != 0 ? DnsDisabled.INSTANCE : dnsPolicy);
    }
}
