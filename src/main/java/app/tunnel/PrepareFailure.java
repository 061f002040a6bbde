/*
 * Failed preparation outcome carrying one ErrorCode; equality compares the codes with ==, and
 * hashCode dereferences the code, so it expects a non-null failure.
 */
package app.tunnel;

public final class PrepareFailure implements SessionState {
    public final ErrorCode failure;

    public PrepareFailure(ErrorCode failure) {
        this.failure = failure;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrepareFailure)) return false;
        PrepareFailure that = (PrepareFailure) other;
        return this.failure == that.failure;
    }

    @Override
    public int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public String toString() {
        // Printed as Failed(...) rather than under the class name.
        return "Failed(failure=" + this.failure + ")";
    }
}
