package app.tunnel;

/** Result of AwgController.start: StartedSession with its loopback adapter, or FailedSession. */
public interface SessionResult {
}
