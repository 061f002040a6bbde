package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import support.DataClassHelpers;

/**
 * toString redacts the key and endpoint and prints no other field.
 */
public final class WireGuardPeer {

    public final SecretValue publicKey;
    public final SecretValue endpoint;
    public final RemoteEndpoint routes;
    public final List reserved;
    public final UInt32Range options;

    /**
     * publicKey and routes must be non-null because hashCode dereferences them. endpoint and
     * options may be null.
     */
    public WireGuardPeer(SecretValue publicKey, SecretValue secretValue, RemoteEndpoint remoteEndpoint, List reserved, UInt32Range uInt32Range) {
        this.publicKey = publicKey;
        this.endpoint = secretValue;
        this.routes = remoteEndpoint;
        this.reserved = reserved;
        this.options = uInt32Range;
    }

    /**
     * Replaces only the reserved list. Keys, endpoint, routes and options are carried over from
     * the source.
     */
    public static WireGuardPeer copy(WireGuardPeer wireGuardPeer, List reserved) {
        SecretValue secretValue = wireGuardPeer.publicKey;
        SecretValue secretValue2 = wireGuardPeer.endpoint;
        RemoteEndpoint remoteEndpoint = wireGuardPeer.routes;
        UInt32Range uInt32Range = wireGuardPeer.options;
        return new WireGuardPeer(secretValue, secretValue2, remoteEndpoint, reserved, uInt32Range);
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
        if (!Intrinsics.areEqual(this.endpoint, wireGuardPeer.endpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routes, wireGuardPeer.routes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reserved, wireGuardPeer.reserved)) {
            return false;
        }
        return Intrinsics.areEqual(this.options, wireGuardPeer.options);
    }

    public final int hashCode() {
        int hashCode = this.publicKey.value.hashCode() * 31;
        SecretValue secretValue = this.endpoint;
        // A null endpoint contributes 0. routes is folded in before reserved.
        int c_ = DataClassHelpers.hashList(this.reserved, (this.routes.hashCode() + ((hashCode + (secretValue == null ? 0 : secretValue.value.hashCode())) * 31)) * 31, 31);
        UInt32Range uInt32Range = this.options;
        // options is added last without a further multiply, and contributes 0 when null.
        return c_ + (uInt32Range != null ? uInt32Range.hashCode() : 0);
    }

    public final String toString() {
        return "WireGuardPeer(publicKey=<redacted>, endpoint=<redacted>)";
    }
}
