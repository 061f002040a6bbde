package runtime

import android.net.Network
import app.dallavex.netprobe.ActiveRuntime
import app.dallavex.netprobe.IntZeroContinuation
import app.dallavex.netprobe.NetworkEvent
import app.dallavex.netprobe.OnDemandNetworkIdentity
import app.dallavex.netprobe.VpnRuntimeWireState
import app.dallavex.netprobe.VpnStartupStage
import kotlinx.coroutines.flow.MutableStateFlow

/** The service's names for the runtime's own types. */
typealias StartupStage = VpnStartupStage
typealias RuntimePhase = IntZeroContinuation
typealias RuntimeSnapshot = VpnRuntimeWireState
typealias NetworkIdentity = OnDemandNetworkIdentity

/** What the system reports about always-on VPN for this app (read in onStartCommand). */
enum class AlwaysOnMode { UNKNOWN, DISABLED, ALWAYS_ON, LOCKDOWN }

/** What a system start of the service (null intent or android.net.VpnService) leads to. */
enum class RestartDecision { RESTORE_LAST_SERVER, KEEP_RUNNING, STOP_IDLE }

/** Process-wide record of the last always-on mode the service saw. */
object ResultsLogger {
    @JvmField
    val alwaysOnMode = MutableStateFlow(AlwaysOnMode.UNKNOWN)
}

/** Actions of the foreground notification. */
enum class NotificationAction { PAUSE, RESUME, DISCONNECT }

/** What DallaVexService.showNotification shows: title, optional subtext and the actions. */
data class NotificationContent(val title: String, val subtitle: String?, val actions: List<NotificationAction>) {
    /** What the notification shows, as the key its alerts are rate-limited by. */
    val alertKey: String? get() = title + "\n" + (subtitle ?: "")
}

/** Result of one start attempt of DallaVexService.connect. */
sealed interface StartResult

/** The tunnel runs; session is the coordinator's active runtime of the attempt. */
data class StartSucceeded(val session: ActiveRuntime) : StartResult

/** The start failed with a reason code (VpnRuntimeWireState.KNOWN_FAILURE_CODES). */
data class StartFailure(val code: String, val message: String) : StartResult

/** The attempt was not admitted or was cancelled; nothing to report. */
object StartSkipped : StartResult

/** Result of RuntimeCoordinator.stop(sessionId). */
sealed interface SessionStopResult

data class StopCompleted(val session: ActiveRuntime) : SessionStopResult

data class StopFailed(val reason: String) : SessionStopResult

object StopNotNeeded : SessionStopResult

/** Network events of the service's tracker (StateHolder.track, onNetworkCapabilities). */
object NoNetworkChange : NetworkEvent

data class SessionDropped(val sessionId: Long) : NetworkEvent

data class NetworkSwitched(val sessionId: Long, val network: Network) : NetworkEvent

/** Traffic counters of one latency monitor run. */
typealias LatencyWindow = app.dallavex.netprobe.TrafficRateCalculator
