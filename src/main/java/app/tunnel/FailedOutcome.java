/*
 * Carries a failed start's reason code and message as a value, compared, hashed and printed by
 * both fields together.
 */
package app.tunnel;

/** The start failed with a reason code. */
public final class FailedOutcome implements Outcome {
    public final String code;
    public final String message;

    public FailedOutcome(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedOutcome)) {
            return false;
        }
        FailedOutcome that = (FailedOutcome) other;
        // Both fields must match; Objects.equals makes two null codes or messages equal without
        // throwing.
        return java.util.Objects.equals(code, that.code) && java.util.Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal outcomes hash alike.
        return java.util.Objects.hash(code, message);
    }

    @Override
    public String toString() {
        return "FailedOutcome(code=" + code + ", message=" + message + ")";
    }
}
