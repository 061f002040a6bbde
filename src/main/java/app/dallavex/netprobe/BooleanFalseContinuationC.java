package app.dallavex.netprobe;

/** What is known of a connectivity capability (DefaultStateHolder starts from UNKNOWN). */
public enum BooleanFalseContinuationC {
    UNKNOWN
}
