package app.tunnel.hev;

/** How HevTunnelController.start's registration and native start ended. */
public enum StartOutcome {
    StartedNotReady,
    GenerationActive,
    ConfigWriteFailed,
    NativeStartFailed,
    FatalRecoveryRequired
}
