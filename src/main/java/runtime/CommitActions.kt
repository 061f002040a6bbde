package runtime

import android.net.Network
import androidx.core.app.ServiceCompat
import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.Server
import app.dallavex.android.service.DallaVexService
import app.dallavex.core.StateHolder
import app.dallavex.netprobe.ConnectedStateSupplier
import app.dallavex.netprobe.PausedVpnSession
import app.dallavex.netprobe.RebindActionTask
import app.dallavex.netprobe.TransitionStateSupplier
import app.tunnel.ConnectionStatus
import kotlin.jvm.internal.Ref

/*
 * The commit and stop steps DallaVexService runs under its command gate (DallaVexService.connect,
 * disconnectSession, onSessionLost), after the netprobe tasks OnNetworkConnectedTask,
 * DisconnectTask and NetworkUnavailableTask.
 */

/**
 * Commits a started session: only while the coordinator's status still is this session and
 * CONNECTED, and the underlying network is known. The session is bound to the network, the
 * connected state is stored and published, and the notification, the widgets and the traffic
 * monitor follow. committed tells connect that it happened.
 */
class CommitConnectionAction(
    private val service: DallaVexService,
    private val network: Network?,
    private val result: StartSucceeded,
    private val committed: Ref.BooleanRef,
    private val server: Server,
    private val startedAt: Long,
    private val generation: Long,
) : () -> Unit {
    override fun invoke() {
        val sessionId = result.session.id
        val status = service.coordinator.snapshot()
        if (network == null || status.generation != sessionId || status.status != ConnectionStatus.CONNECTED) {
            return
        }
        val tracker = service.networkTracker
        synchronized(tracker.lock) {
            tracker.expected = StateHolder.Binding(sessionId, network)
            tracker.boundSessionId = sessionId
            tracker.pending = null
        }
        committed.element = true
        service.pausedSession = null
        val store = service.runtimeStateBridge
        store.saveState(ConnectedStateSupplier(server.id, startedAt))
        service.vpnRepository.setState(ConnectionState.Connected(server, startedAt, ping = server.ping))
        service.showConnectedNotification(server)
        service.updateState(true, server, startedAt)
        service.startLatencyMonitor(server, sessionId, startedAt, generation)
    }
}

/**
 * The session was stopped: completed tells disconnectSession the stop is done. The traffic monitor
 * ends and the connection shows disconnected. Without a paused session the stored state is cleared
 * and the service stops; a paused session is kept only if its state could be stored.
 */
class StopCompletionAction(
    private val service: DallaVexService,
    private val sessionId: Long,
    private val completed: Ref.BooleanRef,
    private val pausedSession: PausedVpnSession?,
) : () -> Unit {
    override fun invoke() {
        completed.element = true
        service.monitorJob?.cancel()
        service.monitorJob = null
        service.networkTracker.release(sessionId)
        service.vpnRepository.setState(ConnectionState.Disconnected)
        service.updateState(false, null, 0L)
        val store = service.runtimeStateBridge
        if (pausedSession != null && store.saveState(TransitionStateSupplier(pausedSession.server.id, store, 0))) {
            service.pausedSession = pausedSession
            service.showPausedNotification(pausedSession)
            return
        }
        store.clear()
        service.pausedSession = null
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}

/**
 * The underlying network of the running session is gone: the session's failure is stored as
 * network_unavailable, the connection shows the error and the status notification says so.
 */
class SessionLostAction(
    private val service: DallaVexService,
    private val sessionId: Long,
) : () -> Unit {
    override fun invoke() {
        if (service.coordinator.snapshot().generation != sessionId) {
            return
        }
        val store = service.runtimeStateBridge
        val serverId = service.coordinator.currentServer()?.id ?: service.requestedServerId
        store.saveState(RebindActionTask(serverId, "network_unavailable", store))
        service.vpnRepository.setState(ConnectionState.Error("VPN physical network unavailable"))
        service.updateState(false, null, 0L)
        service.showStatusNotification(2131689710)
    }
}
