/*
 * Value describing one shutdown: the generation to stop, an optional generation to cancel, and the
 * tunnel that runs it, which may be null. equals compares all three with null-tolerant checks, and
 * hashCode matches it.
 */
package app.dallavex.netprobe;

import app.tunnel.TunnelManager;
import kotlin.jvm.internal.Intrinsics;

public final class ShutdownClaim {
    public final long stopGeneration;
    public final Long cancelGeneration;
    public final TunnelManager runtime;

    public ShutdownClaim(long j, Long l, TunnelManager tunnelManager) {
        this.stopGeneration = j;
        this.cancelGeneration = l;
        this.runtime = tunnelManager;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShutdownClaim)) {
                return false;
            }
            ShutdownClaim shutdownClaim = (ShutdownClaim) obj;
            if (this.stopGeneration != shutdownClaim.stopGeneration || !Intrinsics.areEqual(this.cancelGeneration, shutdownClaim.cancelGeneration) || !Intrinsics.areEqual(this.runtime, shutdownClaim.runtime)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Long.hashCode(this.stopGeneration) * 31;
        Long l = this.cancelGeneration;
        // Null fields contribute 0. Example: stopGeneration 3 with both other fields null gives (3
        // × 31 + 0) × 31 + 0 = 2883.
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        TunnelManager tunnelManager = this.runtime;
        return iHashCode2 + (tunnelManager != null ? tunnelManager.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ShutdownClaim(stopGeneration=" + this.stopGeneration + ", cancelGeneration=" + this.cancelGeneration + ", runtime=" + this.runtime + ")";
    }

    /** The service's names: the session handed off, the session cancelled, and its tunnel. */
    public final long getHandoffSessionId() {
        return this.stopGeneration;
    }

    public final Long getCancelSessionId() {
        return this.cancelGeneration;
    }

    public final TunnelManager getHandle() {
        return this.runtime;
    }
}
