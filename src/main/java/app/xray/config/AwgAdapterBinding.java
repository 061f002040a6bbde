/*
 * Holds a loopback SOCKS endpoint, its credentials and an identity hash string as one value, with
 * equality field by field. toString prints none of the three, so credentials stay out of logs and
 * debug output.
 */
package app.xray.config;

import kotlin.jvm.internal.Intrinsics;

public final class AwgAdapterBinding {
    public final LoopbackSocksCredentials credentials;
    public final LoopbackSocksEndpoint endpoint;
    public final String identitySha256;

    public AwgAdapterBinding(LoopbackSocksEndpoint endpoint, LoopbackSocksCredentials credentials, String identitySha256) {
        // Only the hash string is null-checked here. hashCode calls hashCode on all three fields,
        // so it throws if endpoint or credentials is null, while equals compares through the
        // null-tolerant areEqual.
        Intrinsics.checkNotNullParameter(identitySha256, "runtimeIdentitySha256");
        this.endpoint = endpoint;
        this.credentials = credentials;
        this.identitySha256 = identitySha256;
    }

    public String toString() {
        return "AwgAdapterBinding(<redacted>)";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwgAdapterBinding)) {
            return false;
        }
        AwgAdapterBinding awgAdapterBinding = (AwgAdapterBinding) obj;
        if (!Intrinsics.areEqual(this.endpoint, awgAdapterBinding.endpoint) || !Intrinsics.areEqual(this.credentials, awgAdapterBinding.credentials) || !Intrinsics.areEqual(this.identitySha256, awgAdapterBinding.identitySha256)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((this.endpoint.hashCode() * 31) + this.credentials.hashCode()) * 31) + this.identitySha256.hashCode();
    }
}
