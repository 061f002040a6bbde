/*
 * Runnable that finishes a disconnect on the service for one generation. It returns early when the
 * coordinator holds a pending generation other than its own. Otherwise it sets the shared
 * cancelled flag and resets the connect time, stats job, elapsed time and stats. It then publishes
 * Disconnected with a disconnected notification. Last it either keeps a paused session or stops
 * the service.
 */
package app.dallavex.netprobe;

import app.dallavex.android.data.model.ConnectionState;
import app.dallavex.android.service.DallaVexService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import state.RequestSlot;

public final class DisconnectTask implements Runnable {
    public final DallaVexService this$0;
    public final long generation;
    public final Ref.BooleanRef cancelled;
    public final PausedVpnSession session;

    public DisconnectTask(DallaVexService dallaVexService, long generation, Ref.BooleanRef cancelled, PausedVpnSession pausedVpnSession) {
        this.this$0 = dallaVexService;
        this.generation = generation;
        this.cancelled = cancelled;
        this.session = pausedVpnSession;
    }

    @Override
    public final void run() {
        DallaVexService service = this.this$0;
        long generation = this.generation;
        Ref.BooleanRef cancelled = this.cancelled;
        PausedVpnSession session = this.session;
        ConnectionCoordinator coordinator = service.coordinator;
        if (coordinator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coordinator");
            throw null;
        }
        // A newer request supersedes this disconnect.
        Long pendingGeneration = coordinator.pendingGeneration();
        // A null pending generation lets the disconnect go ahead; a pending 7 against a captured 6
        // returns without touching any state.
        if (pendingGeneration != null && pendingGeneration.longValue() != generation) {
            return;
        }
        // cancelled is a shared Ref, so the code that built this task sees the flag as soon as run
        // passes the generation check.
        cancelled.element = true;
        service.connectedAtMs = 0L;
        Job statsJob = service.statsJob;
        if (statsJob != null) {
            statsJob.cancel(null);
        }
        service.statsJob = null;
        service.updateElapsedTime(0L);
        service.stateHolder().stats.setValue(null);
        service.stateHolder().setState(ConnectionState.Disconnected.INSTANCE);
        service.updateNotification(false, null, 0L);
        // With no session to pause, the persisted runtime state is cleared and the request slot is
        // emptied under its own lock. The service then leaves the foreground and stops.
        if (session == null) {
            service.runtimeStateStore().clear();
            service.pausedSession = null;
            RequestSlot pendingRequest = service.pendingRequest;
            synchronized (pendingRequest) {
                pendingRequest.request = null;
                pendingRequest.result = null;
            }
            service.stopForeground(1);
            service.stopSelf();
            return;
        }
        // Keep the paused session only if its state could be persisted.
        RuntimeStateStore store = service.runtimeStateStore();
        long id = session.server.getId();
        // The paused state uses the store's clock and the session's server id. A server id of zero
        // or less makes the supplier throw, saveState returns false, and the stop path below runs
        // instead of the resume.
        if (store.saveState(new TransitionStateSupplier(id, store, 0))) {
            service.pausedSession = session;
            RequestSlot pendingRequest = service.pendingRequest;
            synchronized (pendingRequest) {
                pendingRequest.request = null;
                pendingRequest.result = null;
            }
            service.resumePaused(session);
            return;
        }
        service.runtimeStateStore().clear();
        service.pausedSession = null;
        RequestSlot pendingRequest = service.pendingRequest;
        synchronized (pendingRequest) {
            pendingRequest.request = null;
            pendingRequest.result = null;
        }
        service.stopForeground(1);
        service.stopSelf();
    }
}
