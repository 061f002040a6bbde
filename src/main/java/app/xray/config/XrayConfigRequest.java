/*
 * Bundles eight inputs as one immutable value: a CanonicalProfile, a SessionPolicy, a
 * GeoAssetManifest, a loopback SOCKS endpoint and its credentials, an awgAdapterBinding, an
 * errorLog string and a sharedProxy binding. equals and hashCode cover all eight fields in
 * declaration order, while toString prints none of them.
 */
package app.xray.config;

import app.config.CanonicalProfile;
import app.config.SessionPolicy;
import app.geo.GeoAssetManifest;
import n4.Intrinsics;

public final class XrayConfigRequest {
    public final CanonicalProfile profile;
    public final SessionPolicy sessionPolicy;
    public final LoopbackSocksEndpoint socksEndpoint;
    public final LoopbackSocksCredentials socksCredentials;
    public final GeoAssetManifest geoAssets;
    public final AwgAdapterBinding awgAdapterBinding;
    /**
     * A plain string that may be null; equals compares it like any other field, and hashCode
     * treats null as 0.
     */
    public final String errorLog;
    public final SharedProxyBinding sharedProxy;

    /**
     * Only profile, sessionPolicy and geoAssets go through Intrinsics.e. socksEndpoint, socksCredentials,
     * awgAdapterBinding, errorLog and sharedProxy are stored as given.
     */
    public XrayConfigRequest(CanonicalProfile profile, SessionPolicy sessionPolicy, LoopbackSocksEndpoint loopbackSocksEndpoint, LoopbackSocksCredentials loopbackSocksCredentials, GeoAssetManifest geoAssetManifest, AwgAdapterBinding awgAdapterBinding, String errorLog, SharedProxyBinding sharedProxyBinding) {
        Intrinsics.e(profile, "profile");
        Intrinsics.e(sessionPolicy, "sessionPolicy");
        Intrinsics.e(geoAssetManifest, "geoAssets");
        this.profile = profile;
        this.sessionPolicy = sessionPolicy;
        this.socksEndpoint = loopbackSocksEndpoint;
        this.socksCredentials = loopbackSocksCredentials;
        this.geoAssets = geoAssetManifest;
        this.awgAdapterBinding = awgAdapterBinding;
        this.errorLog = errorLog;
        this.sharedProxy = sharedProxyBinding;
    }

    /**
     * Checks the fields in declaration order through Intrinsics.a and returns false at the first
     * pair it rejects. Requests that differ only in sharedProxy therefore pass the seven earlier
     * checks before the last one fails.
     */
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

        if(!Intrinsics.a(this.socksEndpoint, xrayconfigrequest.socksEndpoint)) {
            return false;
        }

        if(!Intrinsics.a(this.socksCredentials, xrayconfigrequest.socksCredentials)) {
            return false;
        }

        if(!Intrinsics.a(this.geoAssets, xrayconfigrequest.geoAssets)) {
            return false;
        }

        if(!Intrinsics.a(this.awgAdapterBinding, xrayconfigrequest.awgAdapterBinding)) {
            return false;
        }

        if(!Intrinsics.a(this.errorLog, xrayconfigrequest.errorLog)) {
            return false;
        }

        if(!Intrinsics.a(this.sharedProxy, xrayconfigrequest.sharedProxy)) {
            return false;
        }

        return true;

    }

    /**
     * Requires socksEndpoint and socksCredentials to be non-null, because their hashCode is called
     * directly.
     */
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31. awgAdapterBinding, errorLog and sharedProxy
        // add 0 when null.
        return (((((((this.profile.hashCode() * 0x1f + this.sessionPolicy.hashCode()) * 0x1f + this.socksEndpoint.hashCode()) * 0x1f + this.socksCredentials.hashCode()) * 0x1f + this.geoAssets.hashCode()) * 0x1f + (this.awgAdapterBinding == null ? 0x0 : this.awgAdapterBinding.hashCode())) * 0x1f + (this.errorLog == null ? 0x0 : this.errorLog.hashCode()) ) * 0x1f  + (this.sharedProxy == null ? 0x0 : this.sharedProxy.hashCode()));
    }

    /**
     * Returns the same constant text for every instance, so printing or logging a request never
     * shows the profile, credentials or any other field.
     */
    public String toString() {
        return "XrayConfigRequest(details=<redacted>)";
    }
}
