package app.dallavex.netprobe;

/** How a runtime stop during recovery ended: StoppedRecoveryState or FatalRecoveryState. */
public interface RecoveryState {
}
