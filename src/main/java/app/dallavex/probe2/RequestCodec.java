package app.dallavex.probe2;

/** The core probe wire codec (CoreProbeWire) as the probe controller holds it. */
public final class RequestCodec {
    public static final RequestCodec INSTANCE = new RequestCodec();

    private RequestCodec() {
    }
}
