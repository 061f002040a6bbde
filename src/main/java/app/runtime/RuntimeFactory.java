package app.runtime;

import app.dallavex.android.data.model.VpnConfig;
import app.topology.Topology;
import app.tunnel.TunnelManager;

/** Builds the tunnel runtime of one start (RuntimeCoordinator, StartRuntimeTask). */
public interface RuntimeFactory {
    TunnelManager create(Topology topology, VpnConfig config);
}
