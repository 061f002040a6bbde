/*
 * Commits the connected state once a started tunnel reports its network. It acts only if the
 * network is non-null, the coordinator's snapshot still shows the started generation as CONNECTED,
 * and networkStateHolder accepts the network as newer than the one it holds. That holder update,
 * done under the holder's monitor, is the gate. When it succeeds, the task marks the service
 * bound, records a ConnectedStateSupplier for recovery, and publishes a Connected state and the
 * CONNECTED service state. It then hands a VpnProbeContinuation for this generation and server to
 * y4.C_2.t, records the connection, and moves the service to the foreground.
 */
package app.dallavex.netprobe;

import android.net.Network;

import app.dallavex.android.data.model.ConnectionState;
import app.dallavex.android.data.model.Server;
import app.dallavex.android.service.DallaVexService;
import app.dallavex.core.StateHolder;
import app.tunnel.ConnectionStatus;
import app.tunnel.RuntimeSnapshot;
import kotlin.jvm.internal.Intrinsics;

public final class OnNetworkConnectedTask implements Runnable {
    public final DallaVexService service;
    public final Network network;
    public final ServiceStarted started;
    public final n4.r_2 boundFlag;
    public final Server server;
    public final long connectedAt;
    public final long startedAt;

    public OnNetworkConnectedTask(DallaVexService dallaVexService, Network network, ServiceStarted serviceStarted, n4.r_2 boundFlag, Server server, long j, long j2) {
        this.service = dallaVexService;
        this.network = network;
        this.started = serviceStarted;
        this.boundFlag = boundFlag;
        this.server = server;
        this.connectedAt = j;
        this.startedAt = j2;
    }

    @Override
    public final void run() {
        boolean z;
        DallaVexService dallaVexService = this.service;
        Network network = this.network;
        ServiceStarted serviceStarted = this.started;
        n4.r_2 boundFlag = this.boundFlag;
        Server server = this.server;
        long j = this.connectedAt;
        long j2 = this.startedAt;
        RuntimeCoordinator runtimeCoordinator = dallaVexService.coordinator;
        if (runtimeCoordinator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coordinator");
            throw null;
        }
        RuntimeSnapshot status = runtimeCoordinator.getStatus();
        if (network != null) {
            long startedGeneration = serviceStarted.snapshot.generation;
            // Both checks use the coordinator's current snapshot, so a callback that arrives after
            // a stop, or after a newer start, falls through without side effects.
            if (status.generation == startedGeneration && status.status == ConnectionStatus.CONNECTED) {
                StateHolder stateHolder = dallaVexService.networkStateHolder;
                stateHolder.getClass();
                synchronized (stateHolder.monitor) {
                    // Only positive generations that are strictly newer are accepted. Example:
                    // holder has generation 4 and the started generation is 5, so the network is
                    // replaced; a second callback for 5 then finds 5 > 5 false, leaves z false,
                    // and repeats none of the work below.
                    if (startedGeneration > 0L) {
                        ExpectedNetwork expectedNetwork = (ExpectedNetwork) stateHolder.items;
                        if (expectedNetwork == null || startedGeneration > expectedNetwork.generation) {
                            stateHolder.items = new ExpectedNetwork(startedGeneration, network);
                            stateHolder.lock = network;
                            // cache and result are reset together with the expected network, so
                            // nothing stored for the previous entry outlives the swap.
                            stateHolder.cache = null;
                            stateHolder.result = null;
                            z = true;
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                }
                // Everything after this point runs outside the holder's monitor, and only once per
                // accepted generation.
                if (z) {
                    boundFlag.Q = true;
                    dallaVexService.pendingNetworkState = null;
                    RuntimeStateStore recoveryStateL = dallaVexService.recoveryState();
                    long id = server.getId();
                    recoveryStateL.saveState(new ConnectedStateSupplier(id, j));
                    // The connection time is the connectedAt value passed in; the four numeric
                    // fields after it start at 0 and the server's ping is copied in.
                    dallaVexService.connectionStateStore().setState(new ConnectionState.Connected(server, j, 0L, 0L, 0L, 0L, server.getPing()));
                    dallaVexService.setServiceState(VpnServiceState.CONNECTED);
                    dallaVexService.connectedAt = j;
                    long serverId = server.getId();
                    long generation = serviceStarted.snapshot.generation;
                    // The continuation captures the started generation and server id, so its later
                    // work can be matched against the session it was made for.
                    y4.C_2.t(dallaVexService.serviceScope, y4.L_2.b, null, new VpnProbeContinuation(generation, serverId, dallaVexService, null), 2);
                    // Both connectedAt and startedAt are passed on, so the time from start to
                    // connection can be derived from this record.
                    dallaVexService.recordConnection(server, serviceStarted.snapshot.generation, j, j2);
                    dallaVexService.updateForegroundState(true, server, j);
                    DallaVexService.startForegroundForServer(dallaVexService, server);
                }
            }
        }
    }
}
