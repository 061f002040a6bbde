/*
 * Holds the ErrorCode of a session that failed, as a SessionResult value. Equality and hash code
 * depend only on that code.
 */
package app.tunnel;

public final class FailedSession implements SessionResult {
    public final ErrorCode failure;

    public FailedSession() {
        // With no argument given, the failure code defaults to AWG_START_FAILED.
        this(ErrorCode.AWG_START_FAILED);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedSession)) {
            return false;
        }
        FailedSession failedSession = (FailedSession) obj;
        // Codes are enum constants, so they are compared by identity.
        return this.failure == failedSession.failure;
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }

    public FailedSession(ErrorCode failureReason) {
        n4.k_2.e(failureReason, "failure");
        this.failure = failureReason;
    }
}
