/*
 * Runnable that handles loss of the physical network for one session generation. It does nothing
 * unless the coordinator still reports that same generation, so a late callback from a replaced
 * session is ignored. Otherwise it clears the service's pendingJob and saves a network_unavailable
 * RebindActionTask into the recovery store. It then publishes an Error connection state, switches
 * the foreground state to not connected, and shows a status message.
 */
package app.dallavex.netprobe;

import app.dallavex.android.data.model.ConnectionState;
import app.dallavex.android.data.model.Server;
import app.dallavex.android.service.DallaVexService;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkUnavailableTask implements Runnable {
    public final DallaVexService service;
    public final long generation;

    public NetworkUnavailableTask(DallaVexService dallaVexService, long j) {
        this.service = dallaVexService;
        this.generation = j;
    }

    @Override
    public final void run() {
        long serverId;
        DallaVexService dallaVexService = this.service;
        long j = this.generation;
        RuntimeCoordinator runtimeCoordinator = dallaVexService.coordinator;
        // coordinator is a late-initialised property, so running this before the service has set
        // it throws instead of returning.
        if (runtimeCoordinator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coordinator");
            throw null;
        }
        // Generation guard: for example, if this task was created for generation 4 but the
        // coordinator already reports 5, the network loss belongs to a finished session and
        // nothing is recorded.
        if (runtimeCoordinator.getStatus().generation != j) {
            return;
        }
        // Any pending job gets e(null) and is dropped before recovery state is written, so it
        // cannot act after the error below.
        y4.p0_2 pendingJob = dallaVexService.pendingJob;
        if (pendingJob != null) {
            pendingJob.e(null);
        }
        dallaVexService.pendingJob = null;
        RuntimeStateStore recoveryStateL = dallaVexService.recoveryState();
        RuntimeCoordinator runtimeCoordinator2 = dallaVexService.coordinator;
        if (runtimeCoordinator2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coordinator");
            throw null;
        }
        Server activeServer = runtimeCoordinator2.getActiveServer();
        // With no active session the last known server id is used, so the rebind action still
        // names a server.
        if (activeServer != null) {
            serverId = activeServer.getId();
        } else {
            serverId = dallaVexService.lastServerId;
        }
        // The same store instance is passed into the action and saved into, so the action is tied
        // to the store it is kept in.
        recoveryStateL.saveState(new RebindActionTask(serverId, "network_unavailable", recoveryStateL));
        dallaVexService.connectionStateStore().setState(new ConnectionState.Error("VPN physical network unavailable", null));
        dallaVexService.updateForegroundState(false, null, 0L);
        dallaVexService.showStatusMessage(2131689710);
    }
}
