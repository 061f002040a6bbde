package app.dallavex.netprobe;

/**
 * Connect result of a start that was cancelled or superseded (StartRuntimeTask,
 * RuntimeCoordinator.completeOrFail): nothing to report.
 */
public final class ProbeFailure implements ServiceConnectResult {
    public static final ProbeFailure INSTANCE = new ProbeFailure();

    private ProbeFailure() {
    }

    @Override
    public String toString() {
        return "ServiceConnectResult.Skipped";
    }
}
