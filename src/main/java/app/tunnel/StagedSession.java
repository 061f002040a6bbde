package app.tunnel;

/**
 * The artifacts staged for one probe generation: the request JSON the core is started with, and
 * the staged session (a Releasable) whose close removes them again.
 */
public final class StagedSession {
    public final Object requestJson;

    public final Object session;

    public StagedSession(Object requestJson, Object session) {
        this.requestJson = requestJson;
        this.session = session;
    }

    @Override
    public String toString() {
        return "StagedSession(requestJson=<redacted>)";
    }
}
