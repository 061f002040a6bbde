/*
 * Binds one outbound protocol config, under a tag, to its endpoint, stream settings, security,
 * final mask and optional routing extras. An instance comes from the full constructor, which
 * enforces the four required fields, or from the short constructor, which fills defaults. It can
 * also come from copy$default, which rebuilds through the full constructor and so passes the same
 * checks. equals and hashCode cover all ten fields, and toString reveals only the protocol that
 * the outbound reports.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields that may be null here are tag, security, sendThrough, proxySettings, mux and targetStrategy. The constructor
 * rejects only the others.
 */
public final class TaggedOutbound {
    public final String tag;
    public final RemoteEndpoint endpoint;
    public final Outbound outbound;
    public final StreamSettings streamSettings;
    public final SecuritySettings security;
    /**
     * finalMask is required even though security is not, so the constructor checks the two
     * differently and so does hashCode.
     */
    public final FinalMaskSpec finalMask;
    public final String sendThrough;
    public final ProxySettings proxySettings;
    public final MuxSettings mux;
    public final TargetStrategy targetStrategy;

    // A set bit in the mask keeps this instance's value; the endpoint is always kept.
    public static TaggedOutbound copy$default(TaggedOutbound taggedOutbound, String str, Outbound outbound, StreamSettings streamSettings, SecuritySettings securitySettings, FinalMaskSpec finalMaskSpec, String str2, ProxySettings proxySettings, MuxSettings muxSettings, TargetStrategy outboundMode, int i) {
        FinalMaskSpec finalMaskSpec2;
        // Bits map to fields in this order: 1 tag, 4 outbound, 8 streamSettings, 16 security, 32
        // finalMask, 64 sendThrough, 128 proxySettings, 256 mux, 512 targetStrategy. Bit 2 is
        // never read. For example, a mask of 1020 (every listed bit except 1) with a tag argument
        // of "backup" gives a copy that differs only in its tag.
        String str3 = (i & 1) != 0 ? taggedOutbound.tag : str;
        // No argument feeds endpoint, so copy$default cannot change it; that takes a direct
        // constructor call.
        RemoteEndpoint remoteEndpoint = taggedOutbound.endpoint;
        Outbound outbound2 = (i & 4) != 0 ? taggedOutbound.outbound : outbound;
        StreamSettings streamSettings2 = (i & 8) != 0 ? taggedOutbound.streamSettings : streamSettings;
        SecuritySettings securitySettings2 = (i & 16) != 0 ? taggedOutbound.security : securitySettings;
        if ((i & 32) != 0) {
            finalMaskSpec2 = taggedOutbound.finalMask;
        } else {
            finalMaskSpec2 = finalMaskSpec;
        }
        return new TaggedOutbound(str3, remoteEndpoint, outbound2, streamSettings2, securitySettings2, finalMaskSpec2, (i & 64) != 0 ? taggedOutbound.sendThrough : str2, (i & 128) != 0 ? taggedOutbound.proxySettings : proxySettings, (i & 256) != 0 ? taggedOutbound.mux : muxSettings, (i & 512) != 0 ? taggedOutbound.targetStrategy : outboundMode);
    }

    public TaggedOutbound(String str, RemoteEndpoint remoteEndpoint, Outbound outbound, StreamSettings streamSettings, SecuritySettings securitySettings, FinalMaskSpec finalMaskSpec, String str2, ProxySettings proxySettings, MuxSettings muxSettings, TargetStrategy outboundMode) {
        // The constructor rejects a null endpoint, outbound, streamSettings or finalMask. A copy that
        // clears one of those bits must pass a non-null value for it.
        Intrinsics.checkNotNullParameter(remoteEndpoint, "endpoint");
        Intrinsics.checkNotNullParameter(outbound, "outbound");
        Intrinsics.checkNotNullParameter(streamSettings, "stream");
        Intrinsics.checkNotNullParameter(finalMaskSpec, "finalMask");
        this.tag = str;
        this.endpoint = remoteEndpoint;
        this.outbound = outbound;
        this.streamSettings = streamSettings;
        this.security = securitySettings;
        this.finalMask = finalMaskSpec;
        this.sendThrough = str2;
        this.proxySettings = proxySettings;
        this.mux = muxSettings;
        this.targetStrategy = outboundMode;
    }

    public TaggedOutbound(RemoteEndpoint remoteEndpoint, Outbound outbound, StreamSettings streamSettings, SecuritySettings securitySettings, FinalMaskSpec finalMaskSpec) {
        // The tag defaults to "proxy", and sendThrough, proxySettings, mux and targetStrategy start out null.
        this("proxy", remoteEndpoint, outbound, streamSettings, securitySettings, finalMaskSpec, null, null, null, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggedOutbound)) {
            return false;
        }
        TaggedOutbound taggedOutbound = (TaggedOutbound) obj;
        // targetStrategy is compared by reference and every other field by value.
        if (!Intrinsics.areEqual(this.tag, taggedOutbound.tag) || !Intrinsics.areEqual(this.endpoint, taggedOutbound.endpoint) || !Intrinsics.areEqual(this.outbound, taggedOutbound.outbound) || !Intrinsics.areEqual(this.streamSettings, taggedOutbound.streamSettings) || !Intrinsics.areEqual(this.security, taggedOutbound.security) || !Intrinsics.areEqual(this.finalMask, taggedOutbound.finalMask) || !Intrinsics.areEqual(this.sendThrough, taggedOutbound.sendThrough) || !Intrinsics.areEqual(this.proxySettings, taggedOutbound.proxySettings) || !Intrinsics.areEqual(this.mux, taggedOutbound.mux) || this.targetStrategy != taggedOutbound.targetStrategy) {
            return false;
        }
        return true;
    }

    /**
     * hashCode calls endpoint, outbound, streamSettings and finalMask without null checks. The
     * constructor's checks are what guarantee those four are set.
     */
    public final int hashCode() {
        int i;
        int i2;
        // The first six fields are chained as (previous + hash) * 31, starting from tag. Null
        // sendThrough, proxySettings, mux or targetStrategy then add 0.
        int hashCode = (this.finalMask.hashCode() + (((this.security == null ? 0 : this.security.hashCode()) + ((this.streamSettings.hashCode() + ((this.outbound.hashCode() + ((this.endpoint.hashCode() + ((this.tag == null ? 0 : this.tag.hashCode()) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
        String str = this.sendThrough;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i4 = (hashCode + i) * 31;
        ProxySettings proxySettings = this.proxySettings;
        if (proxySettings == null) {
            i2 = 0;
        } else {
            i2 = proxySettings.hashCode();
        }
        int i5 = (i4 + i2) * 31;
        MuxSettings muxSettings = this.mux;
        int i6 = (i5 + (muxSettings == null ? 0 : muxSettings.hashCode())) * 31;
        TargetStrategy outboundMode = this.targetStrategy;
        return i6 + (outboundMode == null ? 0 : outboundMode.hashCode());
    }

    public final String toString() {
        // The constructor guarantees a non-null outbound, so protocol() can be called here. The
        // tag and all settings stay out of the text.
        return "TaggedOutbound(tag=<redacted>, protocol=" + this.outbound.protocol() + ", details=<redacted>)";
    }
}
