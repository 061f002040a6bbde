package app.dallavex.netprobe

import androidx.compose.foundation.lazy.layout.a_2
import app.dallavex.android.data.model.AutoSelectScope
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.VpnConfig
import app.dallavex.android.service.DallaVexService
import app.ondemand.ServerListRepository
import app.ondemand.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The names the command bodies of this package use for DallaVexService's members: the server
 * repository (pinger, serverList), the settings (settings, settingsStore), the command gate
 * (connectionGuard, widgets, reconnectTicket) and its steps.
 */

typealias NetworkIdentity = OnDemandNetworkIdentity

val DallaVexService.pinger: ServerListRepository get() = serverRepository

val DallaVexService.serverList: ServerCandidates get() = ServerCandidates(serverRepository)

val DallaVexService.settings: CommandSettings get() = CommandSettings(preferences)

fun DallaVexService.settingsStore(): CommandSettings = CommandSettings(preferences)

fun DallaVexService.serverRepository(): ServerListRepository = serverRepository

val DallaVexService.connectionGuard: a_2 get() = commandGate

val DallaVexService.widgets: a_2 get() = commandGate

val DallaVexService.reconnectTicket: a_2 get() = commandGate

/** The generation is still the current command. */
fun a_2.isCurrent(generation: Long): Boolean = d(generation)

fun DallaVexService.reportWidgetFailure(reason: String, generation: Long, sessionId: Long?) =
    reportFailure(reason, generation, sessionId)

suspend fun DallaVexService.connectServer(server: Server, config: VpnConfig?, generation: Long, notifyOnFailure: Boolean): Boolean =
    connect(server, config, generation, notifyOnFailure)

/** Connects to the best ranked server with the next ones as automatic fallbacks. */
fun DallaVexService.applyRanking(serverId: Long, fallbackServerIds: LongArray) =
    connectServer(serverId, fallbackServerIds)

/** Stops the session of generation, keeping pausedSession as the paused session when given. */
suspend fun DallaVexService.resumeRecovery(generation: Long, sessionId: Long, pausedSession: PausedVpnSession? = null) =
    disconnectSession(generation, sessionId, pausedSession = pausedSession)

suspend fun DallaVexService.loadPausedSession(snapshot: VpnRuntimeWireState?): PausedVpnSession? =
    pausedSessionFor(snapshot)

fun DallaVexService.showStatus(textRes: Int) = showStatusNotification(textRes)

/** The server lookups of fast connect and auto-select. */
class ServerCandidates(private val repository: ServerListRepository) {
    /** The saved server, while it is still usable. */
    suspend fun autoSelect(serverId: Long): Server? = repository.findValidServer(serverId)

    suspend fun firstUsable(): Server? = repository.firstUsableServer()

    /** Usable servers with a measured ping, fastest first. */
    suspend fun bestCandidate(): List<Server> =
        repository.getServers().filter { it.isAvailable && it.ping > 0L }.sortedBy { it.ping }

    /** Measures the servers of scope (all when null) and returns the reachable ones, fastest first. */
    suspend fun pingAll(scope: AutoSelectScope?): List<Server> = repository.autoSelect(scope ?: AutoSelectScope.All)
}

/** The settings the command bodies read, as flows. */
class CommandSettings(private val settings: SettingsRepository) {
    /** The saved server of fast connect; 0 when none. */
    val timeoutFlow: Flow<Long> get() = settings.lastServerId.map { it ?: 0L }
    val onDemandActiveFlow: Flow<Boolean> get() = settings.onDemandEnabled
    val wifiServerIdFlow: Flow<Long> get() = settings.onDemandWifiServerId.map { it ?: 0L }
    val cellularServerIdFlow: Flow<Long> get() = settings.onDemandCellularServerId.map { it ?: 0L }
    val scheduleEnabledFlow: Flow<Boolean> get() = settings.onDemandScheduleEnabled
    val scheduleStartFlow: Flow<Int> get() = settings.onDemandScheduleStartMinutes
    val scheduleEndFlow: Flow<Int> get() = settings.onDemandScheduleEndMinutes
    val restoreLastFlow: Flow<Boolean> get() = settings.onDemandRestoreLast
    val lastServerIdFlow: Flow<Long?> get() = settings.lastServerId
}

/** The alert clock of the notifications (DallaVexService.connectClock). */
val DallaVexService.alertHolder get() = connectClock

suspend fun DallaVexService.pauseFor(snapshot: VpnRuntimeWireState): PausedVpnSession? = pausedSessionFor(snapshot)

/** The stored runtime state (DallaVexService.runtimeStateBridge). */
val DallaVexService.runtimeHolder: RuntimeStateStore get() = runtimeStateBridge

fun RuntimeStateStore.currentState(): VpnRuntimeWireState? = read()

fun DallaVexService.restorePaused(session: PausedVpnSession) = showPausedNotification(session)

/** Nothing to resume: the notification follows the state that is left, or the service stops. */
fun DallaVexService.stopVpn() = restoreNotification()

/** Remembers serverId as the last server (restore last server, fast connect). */
suspend fun DallaVexService.setLastServerId(serverId: Long) {
    preferences.writeSetting(SettingsRepository.lastServerId, serverId)
}
