package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import support.DataClassHelpers;

/**
 * toString redacts the key and presharedKey and prints no other field.
 */
public final class WireGuardPeer {

    public final SecretValue publicKey;
    public final SecretValue presharedKey;
    public final RemoteEndpoint endpoint;
    public final List allowedIps;
    public final UInt32Range keepAlive;

    /**
     * publicKey and endpoint must be non-null because hashCode dereferences them. presharedKey and
     * keepAlive may be null.
     */
    public WireGuardPeer(SecretValue publicKey, SecretValue secretValue, RemoteEndpoint remoteEndpoint, List allowedIps, UInt32Range uInt32Range) {
        this.publicKey = publicKey;
        this.presharedKey = secretValue;
        this.endpoint = remoteEndpoint;
        this.allowedIps = allowedIps;
        this.keepAlive = uInt32Range;
    }

    /**
     * Replaces only the allowedIps list. Keys, presharedKey, endpoint and keepAlive are carried over from
     * the source.
     */
    public static WireGuardPeer copy(WireGuardPeer wireGuardPeer, List allowedIps) {
        SecretValue secretValue = wireGuardPeer.publicKey;
        SecretValue secretValue2 = wireGuardPeer.presharedKey;
        RemoteEndpoint remoteEndpoint = wireGuardPeer.endpoint;
        UInt32Range uInt32Range = wireGuardPeer.keepAlive;
        return new WireGuardPeer(secretValue, secretValue2, remoteEndpoint, allowedIps, uInt32Range);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WireGuardPeer)) {
            return false;
        }
        WireGuardPeer wireGuardPeer = (WireGuardPeer) obj;
        if (!Intrinsics.areEqual(this.publicKey, wireGuardPeer.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presharedKey, wireGuardPeer.presharedKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpoint, wireGuardPeer.endpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowedIps, wireGuardPeer.allowedIps)) {
            return false;
        }
        return Intrinsics.areEqual(this.keepAlive, wireGuardPeer.keepAlive);
    }

    public final int hashCode() {
        int hashCode = this.publicKey.value.hashCode() * 31;
        SecretValue secretValue = this.presharedKey;
        // A null presharedKey contributes 0. endpoint is folded in before allowedIps.
        int c_ = DataClassHelpers.hashList(this.allowedIps, (this.endpoint.hashCode() + ((hashCode + (secretValue == null ? 0 : secretValue.value.hashCode())) * 31)) * 31, 31);
        UInt32Range uInt32Range = this.keepAlive;
        // keepAlive is added last without a further multiply, and contributes 0 when null.
        return c_ + (uInt32Range != null ? uInt32Range.hashCode() : 0);
    }

    public final String toString() {
        return "WireGuardPeer(publicKey=<redacted>, endpoint=<redacted>)";
    }
}
