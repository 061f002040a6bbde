package app.dallavex.netprobe;

/**
 * Phase of the stored VPN runtime state (VpnRuntimeWireState.phase). code is the byte the state
 * file stores for it (app.util.AppUtils encodeState/decodeState).
 */
public enum IntZeroContinuation {
    CONNECTING(1),
    CONNECTED(2),
    PAUSED(3),
    DISCONNECTING(4),
    ERROR(5);

    public final int code;

    IntZeroContinuation(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
