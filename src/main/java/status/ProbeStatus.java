package status;

/** Whether the probe service connection is up, as ProbeCompletionCallback reports it. */
public final class ProbeStatus {
    public volatile boolean connected;
}
