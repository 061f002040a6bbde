/*
 * Builds the persisted connected state when RuntimeStateStore.saveState invokes it inside its try,
 * so a throw here becomes a false return from saveState.
 */
package app.dallavex.netprobe;

import kotlin.jvm.functions.Function0;

public final class ConnectedStateSupplier implements Function0 {
    public final long serverId;
    public final long timestampMs;

    public ConnectedStateSupplier(long serverId, long timestampMs) {
        this.serverId = serverId;
        this.timestampMs = timestampMs;
    }

    @Override
    public final Object invoke() {
        long timestampMs = this.timestampMs;
        // Timestamps below 1 are raised to 1, so 0 or -5 become 1; a serverId of zero or less then
        // throws IllegalArgumentException.
        if (timestampMs < 1L) {
            timestampMs = 1L;
        }
        long serverId = this.serverId;
        if (serverId <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (timestampMs <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new VpnRuntimeWireState(IntZeroContinuation.CONNECTED, "connected", serverId, timestampMs);
    }
}
