package app.tunnel;

/** Result of one tunnel step: SuccessResult or FailureResult with its ErrorCode. */
public interface ResultType {
}
