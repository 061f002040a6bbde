package runtime

import android.net.Network
import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.VpnConfig
import app.dallavex.android.service.DallaVexService
import app.dallavex.core.StateHolder
import app.dallavex.netprobe.RebindActionTask
import app.dallavex.netprobe.RouteSelected
import app.dallavex.netprobe.RuntimeCoordinator
import app.dallavex.netprobe.ServiceConnectFailed
import app.dallavex.netprobe.ServiceStarted
import app.dallavex.netprobe.StartRuntimeTask
import app.topology.Topology
import app.tunnel.NetworkHandle
import handoff.BooleanTrueContinuation
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/*
 * Steps and blocks of DallaVexService that run for one command generation, next to Tasks.kt.
 */

/**
 * Admission of a step under the command gate; sets admitted when the step may go on. Kind 2
 * (coordinator, attempt): the start attempt becomes an active generation of the coordinator unless
 * it is closed. Kind 1 (service, sessionId): a stop of the session is admitted while the service's
 * coordinator is open, and the connection shows DISCONNECTING.
 */
class AdmissionCheck(
    private val target: Any,
    private val id: Long,
    private val admitted: Ref.BooleanRef,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val coordinator = target as RuntimeCoordinator
                synchronized(coordinator.lock) {
                    if (!coordinator.stopped) {
                        @Suppress("UNCHECKED_CAST")
                        (coordinator.activeGenerations as MutableSet<Any?>).add(id)
                        coordinator.lastGeneration = id
                        admitted.element = true
                    }
                }
            }
            1 -> {
                val service = target as DallaVexService
                val coordinator = service.coordinator
                val open = synchronized(coordinator.lock) { !coordinator.closed }
                if (open) {
                    service.vpnRepository.setState(ConnectionState.Disconnecting)
                    admitted.element = true
                }
            }
            else -> throw IllegalArgumentException("AdmissionCheck kind $kind")
        }
    }
}

/**
 * Starts the compiled profile as the runtime of attempt (StartRuntimeTask, run under the attempts
 * lock) and reports it as a StartResult: the published session, the failure, or skipped when the
 * attempt was cancelled or superseded.
 */
class StartTunnelAction(
    private val runtime: RuntimeCoordinator,
    private val server: Server,
    private val config: VpnConfig,
    private val compiled: Topology,
    private val attempt: Long,
) : () -> Any? {
    override fun invoke(): Any? =
        when (val result = StartRuntimeTask(runtime, server, config, compiled, attempt).b()) {
            is ServiceStarted -> {
                val session = synchronized(runtime.lock) { runtime.activeSession }
                if (session != null && session.id == attempt) StartSucceeded(session) else StartSkipped
            }
            is ServiceConnectFailed -> StartFailure(result.code, result.redactedReason)
            else -> StartSkipped
        }
}

/**
 * Rebinds the session of target to its network (RebindActionTask) while generation is current. An
 * applied rebind runs the session under a new generation: the network tracker then binds that
 * generation to the new network, so the next network change rebinds it again.
 */
class RebindTask(
    private val target: AtomicReference<Pair<Network, Long>>,
    private val service: DallaVexService,
    private val generation: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val (network, sessionId) = target.get() ?: return
        val rebind = RebindActionTask(service.coordinator, NetworkHandle(network), sessionId, 0)
        service.commandGate.b(generation, Runnable {
            val outcome = rebind.b()
            if (outcome is RouteSelected) {
                val tracker = service.networkTracker
                synchronized(tracker.lock) {
                    if (tracker.expected?.sessionId == sessionId && tracker.boundSessionId == sessionId) {
                        tracker.expected = StateHolder.Binding(outcome.target.generation, network)
                        tracker.boundSessionId = outcome.target.generation
                    }
                }
            }
        })
    }
}

/** Hands the session of a destroyed service to the shutdown callback, then ends the handoff's scope. */
class ShutdownHandoffTask(
    private val handoff: BooleanTrueContinuation,
    private val sessionId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            handoff.callback(sessionId)
        } finally {
            handoff.scope.cancel()
        }
    }
}
