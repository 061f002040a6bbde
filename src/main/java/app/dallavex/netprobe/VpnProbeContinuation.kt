package app.dallavex.netprobe

import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.service.DallaVexService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The probe OnNetworkConnectedTask starts once a generation is connected: the traffic and latency
 * monitor of the connected server (DallaVexService.startLatencyMonitor; the session id is the
 * generation), from the connection time the connected state holds. It starts only while that state
 * still is this server. R8 kept the completion parameter (null).
 */
class VpnProbeContinuation(
    private val generation: Long,
    private val serverId: Long,
    private val service: DallaVexService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        // The outcome, including any failure, is ignored.
        runCatching {
            val connected = service.vpnRepository.connectionState.value as? ConnectionState.Connected
            if (connected != null && connected.server.id == serverId) {
                service.startLatencyMonitor(connected.server, generation, connected.connectedAt, generation)
            }
        }
    }
}
