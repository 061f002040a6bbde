package app.dallavex.probe2;

import app.dallavex.probe.CoreProbeWireRequest;
import app.tunnel.StagedSession;

/** Stages the runtime artifacts of a probe generation (config and session) and releases them. */
public interface ArtifactsFactory {
    StagedSession resolve(CoreProbeWireRequest request) throws Exception;

    boolean release(long generation);
}
