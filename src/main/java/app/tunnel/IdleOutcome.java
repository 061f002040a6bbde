package app.tunnel;

/** A stop found no connected session of that generation. */
public final class IdleOutcome implements StopOutcome {
    public static final IdleOutcome INSTANCE = new IdleOutcome();

    private IdleOutcome() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
