package app.netprobe;

import app.dallavex.netprobe.RecoveryState;

/**
 * The recovery outcome when nothing was stopped: no runtime, a runtime of another generation, lost
 * process ownership, or a runtime that was already idle.
 */
public final class NoRecovery implements RecoveryState {
    public static final NoRecovery INSTANCE = new NoRecovery();

    private NoRecovery() {
    }

    @Override
    public String toString() {
        return "NoRecovery";
    }
}
