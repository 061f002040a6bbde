package app.tunnel;

/** Result of preparing the AWG side of a session: PreparedSession or PrepareFailure. */
public interface SessionState {
}
