/*
 * Carries the snapshot left after a tunnel generation stopped; equality and hash depend only on
 * that snapshot, so two stops ending in equal snapshots compare equal.
 */
package app.tunnel;

/** The session stopped; snapshot is the IDLE state after it. */
public final class StoppedOutcome implements StopOutcome {
    public final RuntimeSnapshot snapshot;

    public StoppedOutcome(RuntimeSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoppedOutcome)) {
            return false;
        }
        StoppedOutcome that = (StoppedOutcome) other;
        // Objects.equals lets two outcomes with null snapshots compare equal instead of throwing.
        return java.util.Objects.equals(snapshot, that.snapshot);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(snapshot);
    }

    @Override
    public String toString() {
        return "StoppedOutcome(" + "snapshot=" + snapshot + ")";
    }
}
