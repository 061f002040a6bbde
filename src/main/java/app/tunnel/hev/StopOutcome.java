package app.tunnel.hev;

/**
 * How stopping a HEV generation ended. HevTunnelController.stop maps the ordinals: 0 Joined,
 * 1 TimedOut, 2 NativeStopFailed, 3 NotRunning (reported as joined), so the order is fixed.
 */
public enum StopOutcome {
    Joined,
    TimedOut,
    NativeStopFailed,
    NotRunning
}
