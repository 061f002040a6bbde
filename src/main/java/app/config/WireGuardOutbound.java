/*
 * Holds a WireGuard interface config and a list of peers, and reports ProtocolType.WIREGUARD.
 * Equality and hashing cover both fields.
 */
package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WireGuardOutbound implements Outbound {
    public final WireGuardInterface interfaceConfig;
    public final List peers;

    public WireGuardOutbound(WireGuardInterface wireGuardInterface, List list) {
        this.interfaceConfig = wireGuardInterface;
        this.peers = list;
    }

    @Override // app.config.Outbound
    public final ProtocolType protocol() {
        return ProtocolType.WIREGUARD;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WireGuardOutbound)) {
            return false;
        }
        WireGuardOutbound wireGuardOutbound = (WireGuardOutbound) obj;
        // Peers are compared with List equality, so the same peers in a different order do not
        // match.
        if (!Intrinsics.areEqual(this.interfaceConfig, wireGuardOutbound.interfaceConfig) || !Intrinsics.areEqual(this.peers, wireGuardOutbound.peers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the interfaceConfig hash * 31 + the peers hash. Both fields must be non-null
        // here, although the constructor does not check them.
        return this.peers.hashCode() + (this.interfaceConfig.hashCode() * 31);
    }

    public final String toString() {
        // Output embeds the interface config and the peer list exactly as their own toString
        // methods produce them.
        return "WireGuard(interfaceConfig=" + this.interfaceConfig + ", peers=" + this.peers + ")";
    }
}
