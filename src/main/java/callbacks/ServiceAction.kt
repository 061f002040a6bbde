package callbacks

import androidx.core.app.ServiceCompat
import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.VpnConfig
import app.dallavex.android.service.DallaVexService
import app.dallavex.netprobe.RebindActionTask
import app.dallavex.netprobe.TransitionStateSupplier
import labels.ServerLabels

/**
 * Steps DallaVexService runs under its command gate. Kind 9 (service, server, config): a connect
 * starts, so the connection and the stored runtime state show CONNECTING for the server. Kind 8
 * (sessionId, service, reason): a command failed; the failure code is stored, the connection shows
 * the error, and a service with no tunnel left stops.
 */
class ServiceAction private constructor(
    private val kind: Int,
    private val service: DallaVexService,
    private val server: Server?,
    private val sessionId: Long?,
    private val reason: String?,
) : () -> Unit {
    constructor(service: DallaVexService, server: Server, config: VpnConfig, kind: Int) :
        this(kind, service, server, null, null)

    constructor(sessionId: Long?, service: DallaVexService, reason: String, kind: Int) :
        this(kind, service, null, sessionId, reason)

    override fun invoke() {
        when (kind) {
            9 -> {
                val server = server!!
                service.pausedSession = null
                service.requestedServerLabel = ServerLabels.displayName(server, null)
                val store = service.runtimeStateBridge
                store.saveState(TransitionStateSupplier(server.id, store, 1))
                service.vpnRepository.setState(ConnectionState.Connecting)
            }
            8 -> {
                val reason = reason!!
                val store = service.runtimeStateBridge
                val serverId = service.coordinator.currentServer()?.id ?: service.requestedServerId
                store.saveState(RebindActionTask(serverId, reason, store))
                service.vpnRepository.setState(ConnectionState.Error(reason))
                service.updateState(false, null, 0L)
                if (service.coordinator.currentServer() == null) {
                    ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
                    service.stopSelf()
                }
            }
            else -> throw IllegalArgumentException("ServiceAction kind $kind")
        }
    }
}
