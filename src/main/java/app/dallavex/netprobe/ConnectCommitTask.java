/*
 * Runnable that commits a VPN connection as connected once the coordinator confirms it. run takes
 * a snapshot and goes on only when the snapshot's generation equals the captured one, its status
 * is CONNECTED and a current server exists; otherwise it does nothing. The commit records the
 * connect time and server id on the service and clears lastFailure. It then persists a connected
 * state through RuntimeStateStore and publishes ConnectionState.Connected. Last it calls
 * commitConnected, updates the notification and notifies listeners, in that order.
 */
package app.dallavex.netprobe;

import app.dallavex.android.data.model.ConnectionState;
import app.dallavex.android.data.model.Server;
import app.dallavex.android.service.DallaVexService;
import kotlin.jvm.internal.Intrinsics;
import app.tunnel.ConnectionStatus;
import app.tunnel.RuntimeSnapshot;

public final class ConnectCommitTask implements Runnable {
    public final DallaVexService service;
    public final long generation;
    public final long uptimeNanos;

    public ConnectCommitTask(DallaVexService service, long generation, long uptimeNanos) {
        this.service = service;
        this.generation = generation;
        this.uptimeNanos = uptimeNanos;
    }

    @Override
    public final void run() {
        DallaVexService service = this.service;
        long generation = this.generation;
        long uptimeNanos = this.uptimeNanos;
        RuntimeCoordinator coordinator = service.coordinator;
        // An uninitialized coordinator throws instead of being skipped; the throw null after it is
        // never reached.
        if (coordinator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coordinator");
            throw null;
        }
        RuntimeSnapshot snapshot = coordinator.snapshot();
        // Commit only while this generation is still the current, connected one.
        if (snapshot.generation == generation && snapshot.status == ConnectionStatus.CONNECTED) {
            RuntimeCoordinator currentCoordinator = service.coordinator;
            if (currentCoordinator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coordinator");
                throw null;
            }
            Server server = currentCoordinator.currentServer();
            if (server != null) {
                // Keep an earlier connect timestamp if one is already set.
                long connectedAt = service.connectedAtMs;
                Long existing = connectedAt;
                // A connectedAtMs of zero or less counts as unset, so 0 becomes null and the
                // current wall-clock time is used, while 5000 would be kept as the timestamp.
                if (connectedAt <= 0L) {
                    existing = null;
                }
                long timestamp = existing != null ? existing.longValue() : System.currentTimeMillis();
                service.connectedAtMs = timestamp;
                service.connectedServerId = server.getId();
                service.lastFailure = null;
                RuntimeStateStore store = service.runtimeStateStore();
                long id = server.getId();
                // saveState reports failure by returning false, which is not checked here, so the
                // in-memory state, notification and listeners are still updated.
                store.saveState(new ConnectedStateSupplier(id, timestamp));
                service.stateHolder().setState(new ConnectionState.Connected(server, timestamp, 0L, 0L, 0L, 0L, server.getPing()));
                service.commitConnected(server, generation, timestamp, uptimeNanos);
                service.updateNotification(true, server, timestamp);
                DallaVexService.notifyServerConnected(service, server);
                return;
            }
        }
    }
}
