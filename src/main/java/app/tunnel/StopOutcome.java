package app.tunnel;

/** Result of stopping a tunnel generation: StoppedOutcome, FatalRecoveryOutcome, NoOpOutcome or IdleOutcome. */
public interface StopOutcome {
}
