package app.tunnel;

/**
 * Nothing was done: a start that was superseded or cancelled before it launched, or a stop that
 * left the session running.
 */
public final class NoOpOutcome implements Outcome, StopOutcome {
    public static final NoOpOutcome INSTANCE = new NoOpOutcome();

    private NoOpOutcome() {
    }

    @Override
    public String toString() {
        return "NoOp";
    }
}
