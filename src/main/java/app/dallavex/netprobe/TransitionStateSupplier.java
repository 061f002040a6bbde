/*
 * Builds a transitional runtime state when RuntimeStateStore.saveState invokes it. variant 0
 * yields a paused state and any other variant yields a connecting state. Each state carries a code
 * matching its phase name, the given server id and a timestamp from the store's nowMillis. A
 * server id of zero or less throws IllegalArgumentException, which saveState turns into a false
 * return.
 */
package app.dallavex.netprobe;

import kotlin.jvm.functions.Function0;

public final class TransitionStateSupplier implements Function0 {
    public final int variant;
    public final long serverId;
    public final RuntimeStateStore store;

    public TransitionStateSupplier(long serverId, RuntimeStateStore store, int variant) {
        this.variant = variant;
        this.serverId = serverId;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        RuntimeStateStore store = this.store;
        switch (this.variant) {
            case 0:
                {
                    // nowMillis raises readings below 1 to 1, so a clock value of 0 gives
                    // timestamp 1, which passes the check below.
                    long timestampMs = store.nowMillis();
                    long serverId = this.serverId;
                    if (serverId <= 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (timestampMs <= 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return new VpnRuntimeWireState(IntZeroContinuation.PAUSED, "paused", serverId, timestampMs);
                }
            default:
                {
                    long timestampMs = store.nowMillis();
                    long serverId = this.serverId;
                    if (serverId <= 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (timestampMs <= 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return new VpnRuntimeWireState(IntZeroContinuation.CONNECTING, "connecting", serverId, timestampMs);
                }
        }
    }
}
