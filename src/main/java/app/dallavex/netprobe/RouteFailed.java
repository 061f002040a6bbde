/*
 * Carries a failed rebind's code and retryable flag as a value: two instances are equal exactly
 * when both fields match, and hashCode and toString are built from the same two fields.
 */
package app.dallavex.netprobe;

import java.util.Objects;

/** The rebind failed with code; retryable: the failure is reported (RuntimeCoordinator sets it for a fatal stop). */
public final class RouteFailed implements RouteAction {
    public final String code;
    public final boolean retryable;

    public RouteFailed(String code, boolean retryable) {
        this.code = code;
        this.retryable = retryable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteFailed)) {
            return false;
        }
        RouteFailed failed = (RouteFailed) other;
        // Objects.equals lets a null code match another null code instead of throwing.
        return Objects.equals(code, failed.code) && retryable == failed.retryable;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code) * 31 + Boolean.hashCode(retryable);
    }

    @Override
    public String toString() {
        return "RouteFailed(code=" + code + ", retryable=" + retryable + ")";
    }
}
