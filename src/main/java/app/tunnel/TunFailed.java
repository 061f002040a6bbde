package app.tunnel;

/** The TUN interface could not be established; code says why. */
public final class TunFailed {
    public final ErrorCode code;

    public TunFailed(ErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "TunFailed(code=" + code + ")";
    }
}
