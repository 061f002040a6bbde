package app.tunnel;

/** No usable underlying network could be resolved for a session; code says why. */
public final class ResolutionFailure implements ResolutionResult {
    public final ErrorCode code;

    public ResolutionFailure(ErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ResolutionFailure(code=" + code + ")";
    }
}
