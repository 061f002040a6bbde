/*
 * Reports, as a value, that a stop failed and the process must recover, keeping the failure code
 * in reason; outcomes with the same reason are equal and hash alike.
 */
package app.tunnel;

/** The stop failed and the process must recover; reason is the failure code. */
public final class FatalRecoveryOutcome implements StopOutcome {
    public final String reason;

    public FatalRecoveryOutcome(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FatalRecoveryOutcome)) {
            return false;
        }
        FatalRecoveryOutcome that = (FatalRecoveryOutcome) other;
        return java.util.Objects.equals(reason, that.reason);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(reason);
    }

    @Override
    public String toString() {
        // A reason of "hev_stop_failed" prints as FatalRecoveryOutcome(reason=hev_stop_failed).
        return "FatalRecoveryOutcome(" + "reason=" + reason + ")";
    }
}
