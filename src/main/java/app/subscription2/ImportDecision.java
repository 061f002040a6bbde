/*
 * Holds the action from resolveImportAction together with an optional count and signature.
 * Equality and hashing cover all three fields, and count and signature may be null.
 */
package app.subscription2;

/**
 * The outcome of SubscriptionKt.resolveImportAction. count and signature are the candidate's
 * server count and fingerprint, set only when the action is AWAIT_CONFIRMATION.
 */
public final class ImportDecision {
    public final FailureReason action;
    public final Integer count;
    public final String signature;

    public ImportDecision(FailureReason action, Integer count, String signature) {
        n4.k_2.e(action, "action");
        this.action = action;
        this.count = count;
        this.signature = signature;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportDecision)) {
            return false;
        }
        ImportDecision that = (ImportDecision) other;
        // action is an enum, so it is compared by identity; the boxed count needs Objects.equals,
        // because == compares Integer references.
        return this.action == that.action && java.util.Objects.equals(this.count, that.count) && java.util.Objects.equals(this.signature, that.signature);
    }

    public final int hashCode() {
        // Objects.hash accepts the null count and signature.
        return java.util.Objects.hash(this.action, this.count, this.signature);
    }

    public final String toString() {
        return "ImportDecision(action=" + this.action + ", count=" + this.count + ", signature=" + this.signature + ")";
    }
}
