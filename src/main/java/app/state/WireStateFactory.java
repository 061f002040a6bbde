package app.state;

import app.dallavex.netprobe.IntZeroContinuation;
import app.dallavex.netprobe.VpnRuntimeWireState;

/**
 * Builds a VpnRuntimeWireState read back from the state file (app.util.AppUtils.decodeState), with
 * the requirements the writers keep: a positive timestamp, a positive server id for a server's
 * state, and a known failure code for an error. A record that breaks them throws
 * IllegalArgumentException, which the decoder turns into "no state".
 */
public final class WireStateFactory {
    private WireStateFactory() {
    }

    public static VpnRuntimeWireState create(IntZeroContinuation phase, String code, long serverId, long timestampMs) {
        if (timestampMs <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (phase == IntZeroContinuation.ERROR) {
            if (!VpnRuntimeWireState.KNOWN_FAILURE_CODES.contains(code)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } else if (serverId <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new VpnRuntimeWireState(phase, code, serverId, timestampMs);
    }
}
