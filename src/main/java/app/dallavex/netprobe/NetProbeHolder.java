package app.dallavex.netprobe;

/** The service component's type as services receive it (ActivityCImpl). */
public interface NetProbeHolder {
}
