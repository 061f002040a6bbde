/*
 * Holds the ErrorCode of a failed tunnel step as a value compared by its enum constant.
 */
package app.tunnel;

public final class FailureResult implements ResultType {
    public final ErrorCode code;

    public FailureResult(ErrorCode code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        // Enum constants are singletons, so == on code is an exact match.
        return this == other || other instanceof FailureResult && ((FailureResult) other).code == code;
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(code=" + code + ")";
    }
}
