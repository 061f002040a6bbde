package app.tunnel;

import java.util.Objects;

/**
 * What a tunnel runtime reports about itself: the generation it belongs to, its status, its mode,
 * the failure code of a failed or fatal state, and the network of a connected one. The last
 * constructor argument is the default mask of the Kotlin data class: bit 8 leaves failureCode
 * null, bit 16 leaves network null.
 */
public final class RuntimeSnapshot {
    public final long generation;
    public final ConnectionStatus status;
    public final RuntimeMode mode;
    public final String failureCode;
    public final NetworkHandle network;

    public RuntimeSnapshot(long generation, ConnectionStatus status, RuntimeMode mode, String failureCode,
            NetworkHandle network, int mask) {
        this.generation = generation;
        this.status = status;
        this.mode = mode;
        this.failureCode = (mask & 8) != 0 ? null : failureCode;
        this.network = (mask & 16) != 0 ? null : network;
    }

    public final long getSessionId() {
        return generation;
    }

    public final ConnectionStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuntimeSnapshot)) {
            return false;
        }
        RuntimeSnapshot that = (RuntimeSnapshot) other;
        return generation == that.generation && status == that.status && mode == that.mode
                && Objects.equals(failureCode, that.failureCode) && Objects.equals(network, that.network);
    }

    @Override
    public int hashCode() {
        return Objects.hash(generation, status, mode, failureCode, network);
    }

    @Override
    public String toString() {
        return "RuntimeSnapshot(generation=" + generation + ", status=" + status + ", mode=" + mode
                + ", failureCode=" + failureCode + ", network=" + network + ")";
    }
}
