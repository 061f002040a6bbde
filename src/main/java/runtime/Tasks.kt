package runtime

import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.VpnConfig
import app.dallavex.android.service.DallaVexService
import app.dallavex.netprobe.PausedVpnSession
import app.dallavex.netprobe.applyProfile
import app.dallavex.netprobe.autoConnectServer
import app.dallavex.netprobe.autoSelectRanking
import app.dallavex.netprobe.autoReconnect
import app.dallavex.netprobe.latencyMonitor
import app.dallavex.netprobe.restoreConnection
import app.dallavex.netprobe.TrafficRateCalculator
import app.connection.PropertiesStore
import android.os.PowerManager
import kotlinx.coroutines.flow.StateFlow
import state.NotifierState
import app.dallavex.netprobe.probeServers
import app.ondemand.VerifiedFastConnectCandidate
import kotlinx.coroutines.CoroutineScope

/*
 * The command blocks DallaVexService launches on serviceScope for one command generation. Each
 * runs the suspend body that belongs to its command.
 */

/** CONNECT: connects to the given server, reporting a failure. */
class ConnectTask(
    private val service: DallaVexService,
    private val server: Server,
    private val config: VpnConfig?,
    private val generation: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.connect(server, config, generation, true)
    }
}

/** CONNECT_SERVER: the server id, then the fallbacks (probeServers). */
class ConnectServerTask(
    private val serverId: Long,
    private val fallbackServerIds: LongArray,
    private val service: DallaVexService,
    private val generation: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        probeServers(serverId, fallbackServerIds, service, generation)
    }
}

/** CONNECT_FAST, TOGGLE_FAST and restores: the saved, first usable or best server. */
class FastConnectTask(
    private val service: DallaVexService,
    private val generation: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.autoConnectServer(generation)
    }
}

/** AUTO_SELECT: pings all servers and connects to the best with the next ones as fallbacks. */
class AutoSelectTask(
    private val service: DallaVexService,
    private val generation: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.autoSelectRanking(generation)
    }
}

/** CONNECT_VERIFIED_FAST: connects only while the profile fingerprint still matches. */
class VerifiedFastConnectTask(
    private val service: DallaVexService,
    private val evidence: VerifiedFastConnectCandidate,
    private val generation: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        applyProfile(service, evidence, generation)
    }
}

/** DISCONNECT: stops the session of this command. */
class DisconnectTask(
    private val generation: Long,
    private val sessionId: Long,
    private val service: DallaVexService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.disconnectSession(generation, sessionId)
    }
}

/** PAUSE: stops the session and keeps it as the paused session of its server. */
class PauseTask(
    private val service: DallaVexService,
    private val generation: Long,
    private val sessionId: Long,
    private val server: Server,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.disconnectSession(generation, sessionId, pausedSession = PausedVpnSession(server))
    }
}

/** RESTORE_NOTIFICATION with a stored PAUSED state: rebuilds the paused session, or stops. */
class PausedRestoreTask(
    private val service: DallaVexService,
    private val snapshot: RuntimeSnapshot,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val paused = service.pausedSessionFor(snapshot)
        if (paused == null) {
            // The stored state no longer names a usable paused session: it is dropped only if it
            // is still the one read, and the notification follows the state that is left.
            if (service.runtimeStateBridge.read() == snapshot) {
                service.runtimeStateBridge.clear()
            }
            service.restoreNotification()
            return
        }
        service.pausedSession = paused
        service.showPausedNotification(paused)
    }
}

/** RESUME: reconnects the paused session. */
class ResumeTask(
    private val service: DallaVexService,
    private val generation: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        restoreConnection(service, generation)
    }
}

/** ON_DEMAND_REEVALUATE and ON_DEMAND_RESUME: applies the On-Demand rules to the current network. */
class OnDemandEvaluateTask(
    private val clearPause: Boolean,
    private val service: DallaVexService,
    private val generation: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        autoReconnect(clearPause, service, generation)
    }
}

/** Live traffic statistics of a connected session (latencyMonitor). */
class LatencyMonitorTask(
    private val stateHolder: NotifierState,
    private val powerManager: PowerManager,
    private val service: DallaVexService,
    private val sessionId: Long,
    private val samples: TrafficRateCalculator,
    /** The lazy notification settings of the service (ServiceInitializer kind 1). */
    private val settings: Any?,
    private val generation: Long,
    private val server: Server,
    private val connectedAtMillis: Long,
    private val widgetStore: PropertiesStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        latencyMonitor(stateHolder, powerManager, service, sessionId, samples, settings as StateFlow<Pair<Boolean, Boolean>>, generation, server, connectedAtMillis, widgetStore)
    }
}
