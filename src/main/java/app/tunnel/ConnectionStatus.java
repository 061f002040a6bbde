package app.tunnel;

/** State of the tunnel runtime (RuntimeSnapshot.status). */
public enum ConnectionStatus {
    IDLE,
    STARTING,
    CONNECTED,
    STOPPING,
    FAILED,
    FATAL_RECOVERY
}
