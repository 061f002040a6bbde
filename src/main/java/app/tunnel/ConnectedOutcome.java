/*
 * Wraps the CONNECTED snapshot of a started generation as a value: two outcomes are equal exactly
 * when their snapshots are equal by RuntimeSnapshot.equals.
 */
package app.tunnel;

/** The generation is connected; snapshot is its CONNECTED state. */
public final class ConnectedOutcome implements Outcome {
    public final RuntimeSnapshot snapshot;

    public ConnectedOutcome(RuntimeSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectedOutcome)) {
            return false;
        }
        ConnectedOutcome that = (ConnectedOutcome) other;
        // Objects.equals lets two null snapshots compare equal instead of throwing.
        return java.util.Objects.equals(snapshot, that.snapshot);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(snapshot);
    }

    @Override
    public String toString() {
        return "ConnectedOutcome(" + "snapshot=" + snapshot + ")";
    }
}
