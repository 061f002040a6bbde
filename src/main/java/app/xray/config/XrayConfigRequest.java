package app.xray.config;

import app.config.CanonicalProfile;
import app.config.SessionPolicy;
import app.geo.GeoAssetManifest;
import n4.Intrinsics;

/**
 * Immutable input for one Xray config build. Equality covers all eight fields, so two requests
 * built from the same inputs are equal and hash alike.
 */
public final class XrayConfigRequest {
    public final CanonicalProfile profile;
    public final SessionPolicy sessionPolicy;
    public final FailedState transport;
    public final TunDescriptor stream;
    public final GeoAssetManifest geoAssets;
    public final AwgAdapterBinding fallback;
    public final String tag;
    public final ConnectedState sniffing;

    /**
     * Only profile, sessionPolicy and geoAssets go through Intrinsics.e. transport, stream,
     * fallback, tag and sniffing are stored as given.
     */
    public XrayConfigRequest(CanonicalProfile profile, SessionPolicy sessionPolicy, FailedState failedState, TunDescriptor tunDescriptor, GeoAssetManifest geoAssetManifest, AwgAdapterBinding awgAdapterBinding, String tag, ConnectedState connectedState) {
        Intrinsics.e(profile, "profile");
        Intrinsics.e(sessionPolicy, "sessionPolicy");
        Intrinsics.e(geoAssetManifest, "geoAssets");
        this.profile = profile;
        this.sessionPolicy = sessionPolicy;
        this.transport = failedState;
        this.stream = tunDescriptor;
        this.geoAssets = geoAssetManifest;
        this.fallback = awgAdapterBinding;
        this.tag = tag;
        this.sniffing = connectedState;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XrayConfigRequest)) {
            return false;
        }
        XrayConfigRequest xrayconfigrequest = (XrayConfigRequest)other;
        if(!Intrinsics.a(this.profile, xrayconfigrequest.profile)) {
            return false;
        }

        if(!Intrinsics.a(this.sessionPolicy, xrayconfigrequest.sessionPolicy)) {
            return false;
        }

        if(!Intrinsics.a(this.transport, xrayconfigrequest.transport)) {
            return false;
        }

        if(!Intrinsics.a(this.stream, xrayconfigrequest.stream)) {
            return false;
        }

        if(!Intrinsics.a(this.geoAssets, xrayconfigrequest.geoAssets)) {
            return false;
        }

        if(!Intrinsics.a(this.fallback, xrayconfigrequest.fallback)) {
            return false;
        }

        if(!Intrinsics.a(this.tag, xrayconfigrequest.tag)) {
            return false;
        }

        if(!Intrinsics.a(this.sniffing, xrayconfigrequest.sniffing)) {
            return false;
        }

        return true;

    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31. fallback, tag and sniffing
        // add 0 when null.
        return (((((((this.profile.hashCode() * 0x1f + this.sessionPolicy.hashCode()) * 0x1f + this.transport.hashCode()) * 0x1f + this.stream.hashCode()) * 0x1f + this.geoAssets.hashCode()) * 0x1f + (this.fallback == null ? 0x0 : this.fallback.hashCode())) * 0x1f + (this.tag == null ? 0x0 : this.tag.hashCode()) ) * 0x1f  + (this.sniffing == null ? 0x0 : this.sniffing.hashCode()));
    }

    public String toString() {
        // No field value ever appears here, so logging a request shows none of its contents.
        return "XrayConfigRequest(details=<redacted>)";
    }
}
