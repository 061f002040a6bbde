package app.tunnel;

/** Result of starting a tunnel generation: ConnectedOutcome, FailedOutcome or NoOpOutcome. */
public interface Outcome {
}
