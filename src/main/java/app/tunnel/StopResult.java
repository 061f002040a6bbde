package app.tunnel;

/** How a native engine stop ended; TunnelManager.teardown reads the ordinals 0, 1 and 2. */
public enum StopResult {
    Joined,
    TimedOut,
    NativeStopFailed
}
