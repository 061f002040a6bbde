/*
 * Value object bundling a WireGuard interface config, a list of peers and a root remote endpoint,
 * with value equality, hashing and toString over all three. The constructor checks nothing, but
 * hashCode dereferences interfaceConfig and rootEndpoint, so both must be non-null before the
 * object is hashed.
 */
package app.config.validation;

import java.util.List;

import app.config.WireGuardInterface;
import app.config.RemoteEndpoint;
import app.core.DebugFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatedWireGuard {
    public final WireGuardInterface interfaceConfig;
    public final List peers;
    public final RemoteEndpoint rootEndpoint;

    public ValidatedWireGuard(WireGuardInterface wireGuardInterface, List list, RemoteEndpoint remoteEndpoint) {
        this.interfaceConfig = wireGuardInterface;
        this.peers = list;
        this.rootEndpoint = remoteEndpoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidatedWireGuard)) {
            return false;
        }
        ValidatedWireGuard validatedWireGuard = (ValidatedWireGuard) obj;
        return Intrinsics.areEqual(this.interfaceConfig, validatedWireGuard.interfaceConfig) && Intrinsics.areEqual(this.peers, validatedWireGuard.peers) && Intrinsics.areEqual(this.rootEndpoint, validatedWireGuard.rootEndpoint);
    }

    @Override
    public final int hashCode() {
        // Passes the peers list and interfaceConfig's hash times 31 to DebugFormat.combineHashes,
        // then adds rootEndpoint's hash to the result.
        return this.rootEndpoint.hashCode() + DebugFormat.combineHashes(this.peers, this.interfaceConfig.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ValidatedWireGuard(interfaceConfig=" + this.interfaceConfig + ", peers=" + this.peers + ", rootEndpoint=" + this.rootEndpoint + ")";
    }
}
