/*
 * Holds a finished test's two rates as a value: equals and hashCode both go through Double.compare
 * and Double.hashCode on the same two fields, so instances with equal rates match.
 */
package speedtest;

import app.tellario.presentation.SpeedTestState;

/**
 * A finished speed test: primaryResult is the download rate and secondaryResult the upload rate,
 * both in Mbit/s.
 */
public final class CompletedState implements SpeedTestState {
    public final double primaryResult;
    public final double secondaryResult;

    public CompletedState(double primaryResult, double secondaryResult) {
        this.primaryResult = primaryResult;
        this.secondaryResult = secondaryResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedState)) {
            return false;
        }
        CompletedState that = (CompletedState) other;
        // Double.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 from -0.0, which
        // keeps equals consistent with hashCode.
        return Double.compare(this.primaryResult, that.primaryResult) == 0
                && Double.compare(this.secondaryResult, that.secondaryResult) == 0;
    }

    @Override
    public int hashCode() {
        // Overflow of the int product just wraps, which is harmless since only agreement with
        // equals matters.
        return Double.hashCode(this.primaryResult) * 31 + Double.hashCode(this.secondaryResult);
    }

    @Override
    public String toString() {
        return "Completed(primaryResult=" + this.primaryResult + ", secondaryResult=" + this.secondaryResult + ")";
    }
}
