/*
 * Runs the VPN foreground service: each start intent becomes a command that takes a fresh
 * generation from beginCommand and launches a coroutine task. That task connects, pauses, resumes
 * or disconnects the tunnel through a RuntimeCoordinator whose session fields are guarded by
 * coordinator.lock. A ConnectivityManager callback feeds onNetworkCapabilities, which tracks the
 * underlying network in networkTracker and can rebind a connected session when that network
 * changes. State changes are reported through the foreground notification, the widget properties
 * file and the connection repository. onCreate must finish before any command arrives, because the
 * coordinator, connectivity manager and handoff objects are lateinit fields it assigns; onDestroy
 * closes the coordinator and hands the last session to a task on ioScope.
 */
package app.dallavex.android.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Build
import android.os.Parcelable
import android.os.PowerManager
import android.os.SystemClock
import androidx.compose.foundation.lazy.layout.a_2
import androidx.core.app.NotificationCompat
import app.dallavex.android.MainActivity
import app.dallavex.android.R
import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.ParcelableServer
import app.dallavex.android.data.model.ParcelableVpnConfig
import app.dallavex.android.data.model.RoutingMode
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.VpnConfig
import app.dallavex.android.data.model.ParcelablesKt
import callbacks.Outcome
import callbacks.ServiceAction
import app.dallavex.core.StateHolder
import app.textinput.Holder
import compat.ChannelCompat
import compiler.ProfileCompiler
import app.config.builders.ConfigLambda
import handoff.BooleanTrueContinuation
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import labels.ServerLabels
import app.cache.LanguageManager
import lambdas.ServiceShutdownCallback
import app.dallavex.probe.ServiceStarter
import ondemand.AccessChecker
import presentation.NotificationContents
import app.dallavex.profile.AndroidCanonicalizer
import app.dns.ConfigRejectedException
import app.dallavex.profile.ProfileSource
import app.ondemand.ConnectionController
import app.ondemand.LoadTunnelSettingsJob
import app.ondemand.VpnRuntimePreferences
import repositories.NetworkType
import app.ondemand.ServerListRepository
import app.ondemand.SettingsRepository
import app.ondemand.VerifiedFastConnectCandidate
import runtime.AdmissionCheck
import runtime.AlwaysOnMode
import runtime.AutoSelectTask
import runtime.CommitConnectionAction
import runtime.ConnectServerTask
import runtime.ConnectTask
import app.dallavex.netprobe.StartupStageLogger as ConnectedState
import runtime.DisconnectTask
import runtime.FastConnectTask
import runtime.LatencyMonitorTask
import runtime.LatencyWindow
import app.dallavex.netprobe.NetworkCallbackListener
import app.dallavex.netprobe.NetworkEvent
import runtime.NetworkIdentity
import runtime.NetworkSwitched
import runtime.NoNetworkChange
import runtime.NotificationAction
import runtime.NotificationContent
import runtime.OnDemandEvaluateTask
import runtime.PauseTask
import runtime.PausedRestoreTask
import app.dallavex.netprobe.PausedVpnSession
import app.dallavex.netprobe.DallaVexServiceBase
import runtime.RebindTask
import runtime.RestartDecision
import runtime.ResultsLogger
import runtime.ResumeTask
import app.dallavex.netprobe.RuntimeCoordinator
import runtime.RuntimePhase
import runtime.RuntimeSnapshot
import app.dallavex.netprobe.RuntimeStateStore
import runtime.ServiceInitializer
import runtime.SessionDropped
import runtime.SessionLostAction
import app.dallavex.netprobe.ShutdownClaim
import runtime.ShutdownHandoffTask
import runtime.StartFailure
import runtime.StartResult
import runtime.StartSkipped
import runtime.StartSucceeded
import runtime.StartTunnelAction
import runtime.StartupStage
import runtime.StopCompleted
import runtime.StopCompletionAction
import runtime.StopFailed
import runtime.StopNotNeeded
import runtime.VerifiedFastConnectTask
import support.ServiceReset
import trace.Visitor
import tunnel.ErrorCode
import tunnel.TunnelStatus
import app.dallavex.tls.TellarioUtils
import app.connection.PropertiesStore
import app.connection.ConnectionStatusUpdater as WidgetStateUpdate

/**
 * Entry points that start work call beginCommand, pass the returned generation to the task they
 * launch, and store the job in commandJob so that the next command cancels it. Results from those
 * tasks go back through commandGate.b with the same generation.
 */
class DallaVexService : DallaVexServiceBase() {

    /**
     * These injected fields are lateinit, and onCreate reads profileAdapter to build the
     * coordinator, so injection has to be complete before that point.
     */
    @Inject lateinit var vpnRepository: ConnectionController
    @Inject lateinit var serverRepository: ServerListRepository
    @Inject lateinit var preferences: SettingsRepository
    @Inject lateinit var profileAdapter: ProfileSource
    @Inject lateinit var runtimeStateBridge: RuntimeStateStore

    /**
     * The coroutine for the current user or system command; beginCommand cancels it but does not
     * null it, and the caller then replaces it.
     */
    var commandJob: Job? = null
    /**
     * Set only by rebindToNetwork; beginCommand and onDestroy cancel it.
     */
    var rebindJob: Job? = null
    /**
     * Set only by startLatencyMonitor, which cancels the previous monitor before starting a new
     * one; beginCommand also cancels it and sets it to null.
     */
    var monitorJob: Job? = null
    /**
     * The SupervisorJob keeps one failed task from cancelling its siblings. Most launches override
     * the dispatcher with Dispatchers.IO, so only their scoping, not their thread, comes from
     * here. onDestroy cancels this scope.
     */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * This class never cancels ioScope, so the shutdown handoff launched on it in onDestroy keeps
     * running after serviceScope.cancel().
     */
    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Every generation number in this class comes from commandGate.c(), and post-command state
     * changes are passed with that generation to commandGate.b; its field a is read while
     * synchronized on the object.
     */
    val commandGate = a_2()
    /**
     * Both fields are written only while synchronized on this object: showConnectedNotification
     * stamps primary with SystemClock.elapsedRealtime() and sets secondary to "", and disconnect
     * sets both to null.
     */
    val connectClock = Holder(27, false)
    /**
     * Kotlin lazy defaults to synchronized initialisation, so the initializer runs at most once
     * per service instance, on the first startLatencyMonitor call.
     */
    val latencySource = lazy(ServiceInitializer(this, 1))
    /**
     * A non-null value makes onDestroy keep the persisted runtime state and makes
     * restoreNotification show the paused notification; disconnect resets it to null.
     */
    var pausedSession: PausedVpnSession? = null
    /**
     * Holds the current network, the expected binding, any pending rebind and the bound session
     * id; onNetworkCapabilities reads and writes these while holding its lock.
     */
    val networkTracker = StateHolder(7)
    lateinit var coordinator: RuntimeCoordinator
    lateinit var startupTrace: Visitor
    lateinit var shutdownHandoff: BooleanTrueContinuation
    /**
     * Registered in onCreate for non-VPN internet networks and unregistered in onDestroy only if
     * networkCallbackRegistered is true.
     */
    val networkCallback = NetworkCallbackListener(this)
    lateinit var connectivity: ConnectivityManager
    lateinit var onDemandStore: AccessChecker
    /**
     * True only when registerNetworkCallback returned without throwing, so onDestroy never
     * unregisters a callback that was never registered.
     */
    var networkCallbackRegistered = false
    @Volatile var lastNetwork: Network? = null
    @Volatile var requestedAt = 0L
    /**
     * Written only through setRequestedServer, which clamps it at 0; the fast, auto-select and
     * CONNECT paths reset it to 0 before a concrete server id is known.
     */
    @Volatile var requestedServerId = 0L
    @Volatile var requestedServerLabel: String? = null
    /** The code of the last failed start (Outcome 19); probeServers stops on a foreign VPN. */
    @Volatile var activeVpnKey: String? = null

    /**
     * The order matters: the trace is built before the coordinator because the coordinator's
     * continuation receives it, and connectivity is assigned before the callback registration and
     * the first onNetworkCapabilities call, both of which use it.
     */
    override fun onCreate() {
        super.onCreate()
        val trace = Visitor()
        trace.sink = ConnectedState(this)
        // ArrayDeque(128) sets only an initial capacity, not a limit on the number of entries.
        trace.entries = ArrayDeque(128)
        startupTrace = trace
        val adapter = profileAdapter
        coordinator = RuntimeCoordinator(adapter, BooleanTrueContinuation(this, trace, ServiceInitializer(this, 0)))
        // The handoff runs on ioScope rather than serviceScope so it can outlive the serviceScope
        // cancellation in onDestroy.
        shutdownHandoff = BooleanTrueContinuation(ioScope, ServiceShutdownCallback(13, this))
        // The !! throws if the system returns no ConnectivityManager, which would abort onCreate.
        connectivity = getSystemService(ConnectivityManager::class.java)!!
        onDemandStore = AccessChecker(this)
        // NOT_VPN keeps the tunnel's own network, and any other VPN, out of the callback, so only
        // physical or other underlying networks reach onNetworkCapabilities.
        val req = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN).build()
        // An exception from registration is swallowed. The flag stays false and the service runs
        // without network-change updates.
        networkCallbackRegistered = runCatching {
            connectivity.registerNetworkCallback(req, networkCallback)
        }.isSuccess
        // Seeds the tracker and lastNetwork with the network that is active at creation. Because
        // this network equals activeNetwork, the early return for a disconnected tunnel does not
        // skip it.
        val activeNetwork = connectivity.activeNetwork
        if (activeNetwork != null) {
            onNetworkCapabilities(activeNetwork, connectivity.getNetworkCapabilities(activeNetwork))
        }
        // Notification channels exist only from API 26. Before that the service still calls
        // startForeground with a channel id, which older versions ignore.
        if (Build.VERSION.SDK_INT >= 26) {
            val nm = getSystemService(NotificationManager::class.java)!!
            ChannelCompat.prepare()
            val ch = ServiceStarter.createChannel(
                LanguageManager.wrapContext(this).getString(R.string.vpn_disclosure_title),
            )
            ServiceStarter.configureChannel(ch)
            nm.createNotificationChannel(ch)
        }
    }

    fun showConnectedNotification(server: Server) {
        // The connect time is taken from elapsedRealtime, so changes to the wall clock do not
        // shift it. The lock pairs it with the null reset in disconnect.
        synchronized(connectClock) { connectClock.primary = SystemClock.elapsedRealtime(); connectClock.secondary = "" }
        showNotification(
            NotificationContents.forServer(this, ServerLabels.displayName(server, null), false, 0L, 0L, false)
        )
    }

    /**
     * Does nothing when networkTracker.beginRebind refuses this session and network pair.
     * Otherwise it launches RebindTask on IO and stores the job in rebindJob so the next command
     * cancels it.
     */
    fun rebindToNetwork(network: Network, sessionId: Long) {
        if (!networkTracker.beginRebind(sessionId, network)) {
            return
        }
        // The generation is read under the commandGate lock at launch time and given to
        // RebindTask, which ties the rebind to the command that was current when it started.
        val generation = synchronized(commandGate) { commandGate.a }
        // The same AtomicReference goes to the task and to the completion handler, so both see
        // whatever network and session pair the task leaves in it.
        val target = AtomicReference(Pair(network, sessionId))
        val job = serviceScope.launch(Dispatchers.IO, block = RebindTask(target, this, generation))
        // invokeOnCompletion also runs on cancellation and failure, passing the cause (or null on
        // normal completion) to the ConfigLambda handler.
        job.invokeOnCompletion { ConfigLambda(target, 8, this).invoke(it) }
        rebindJob = job
    }

    /**
     * FLAG_IMMUTABLE is required for PendingIntents on API 31 and later. FLAG_UPDATE_CURRENT makes
     * a repeat call with the same request code and intent reuse the existing PendingIntent,
     * updated with the new intent's extras. Callers use distinct codes per action (101, 102 and
     * 103).
     */
    fun servicePendingIntent(requestCode: Int, action: String): PendingIntent =
        PendingIntent.getService(
            this,
            requestCode,
            Intent(this, DallaVexService::class.java).setAction(action),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

    fun startLatencyMonitor(server: Server, sessionId: Long, connectedAtMillis: Long, generation: Long) {
        monitorJob?.cancel()
        val samples = LatencyWindow()
        val trace = Visitor()
        // This is the same properties file that updateState writes, so the monitor and the
        // connection state share one widget store.
        val widgetStore = PropertiesStore(File(applicationContext.filesDir, "tellario-widget-state.properties"))
        val powerManager = getSystemService(PowerManager::class.java)!!
        // Reading latencySource.value here creates the shared source on the first monitor start,
        // and every later monitor reuses it.
        val source = latencySource.value
        monitorJob = serviceScope.launch(
            Dispatchers.IO,
            block = LatencyMonitorTask(
                trace, powerManager, this, sessionId, samples, source, generation, server, connectedAtMillis, widgetStore,
            ),
        )
    }

    fun updateState(
        connected: Boolean,
        server: Server?,
        switchGeneration: Long,
    ) {
        // A null server is written as id 0, an empty name and ping 0. onDestroy calls
        // updateState(false, null, 0L), so a disconnect leaves exactly those values in the widget
        // file.
        val serverId = server?.id ?: 0L
        val serverName = server?.let { ServerLabels.displayName(it, null) } ?: ""
        val serverPing = server?.ping ?: 0L
        val store = PropertiesStore(File(applicationContext.filesDir, "tellario-widget-state.properties"))
        // The update is handed to the store as a WidgetStateUpdate object carrying the store
        // itself. TellarioUtils.updateWidgets then refreshes the widgets after the file has been
        // written.
        store.update(WidgetStateUpdate(connected, store, serverId, switchGeneration, serverName, serverPing))
        TellarioUtils.updateWidgets(this)
    }

    fun onNetworkEvent(event: NetworkEvent) {
        when (event) {
            NoNetworkChange -> Unit
            is SessionDropped -> {
                // A drop is acted on only when it names the coordinator's current snapshot
                // session, so a late event from an older session is ignored.
                if (coordinator.snapshot().sessionId == event.sessionId) {
                    val generation = synchronized(commandGate) { commandGate.a }
                    onSessionLost(generation, event.sessionId)
                }
            }
            is NetworkSwitched -> rebindToNetwork(event.network, event.sessionId)
        }
    }

    /** Starts a new command generation and cancels the work that belonged to the previous one. */
    fun beginCommand(): Long {
        // The new generation is taken first. Then, under coordinator.lock, a session that is
        // stopping is chosen ahead of the active one and its id is added to cancelledSessions. The
        // handle is taken only when the active session has that same id. For example, if
        // stoppingSessionId is 5 and the active session is 6, id 5 is recorded and no handle is
        // cancelled.
        val generation = commandGate.c()
        val cancellation = synchronized(coordinator.lock) {
            val sessionId = coordinator.stoppingSessionId
                ?: coordinator.activeSession?.id
                ?: return@synchronized null
            coordinator.cancelledSessions.add(sessionId)
            val handle = coordinator.activeSession?.takeIf { it.id == sessionId }?.handle
            sessionId to handle
        }
        // The handle's cancel runs after the synchronized block has exited, so coordinator.lock is
        // not held during it.
        if (cancellation != null) {
            cancellation.second?.cancel(cancellation.first)
        }
        // commandJob is cancelled but left set, because every caller of beginCommand either
        // assigns a new job or reports a failure.
        commandJob?.cancel()
        rebindJob?.cancel()
        rebindJob = null
        monitorJob?.cancel()
        monitorJob = null
        return generation
    }

    suspend fun loadConfig(server: Server): VpnConfig {
        val subscriptionId = server.subscriptionId
        // Tunnel settings are loaded per subscription on the IO dispatcher. The null argument
        // leaves any further selector unset.
        val settings = withContext(Dispatchers.IO, LoadTunnelSettingsJob(this, subscriptionId, null) as suspend CoroutineScope.() -> VpnRuntimePreferences)
        val excludedApps = settings.bypassApps.toList()
        // Any stored routing mode string that is not a RoutingMode constant name falls back to
        // BYPASS_LAN instead of failing the connect.
        val routingMode = runCatching { RoutingMode.valueOf(settings.routingMode) }
            .getOrDefault(RoutingMode.BYPASS_LAN)
        return VpnConfig(
            server,
            true,
            settings.dnsServer,
            settings.mtu,
            excludedApps,
            settings.bypassMode,
            routingMode,
            true,
            settings.enableIPv6,
            false,
            settings.customRoutingJson,
        )
    }

    /**
     * Returns true only when a started session is committed for this generation. Each earlier step
     * can end the attempt with false: the gate refusing the first ServiceAction, admission
     * failing, profile normalisation or compilation failing, the tunnel start failing, or the
     * generation no longer passing commandGate.d. A null config is resolved through loadConfig
     * before any gate check.
     */
    suspend fun connect(server: Server, config: VpnConfig?, generation: Long, notifyOnFailure: Boolean): Boolean {
        val resolvedConfig = config ?: loadConfig(server)
        if (!commandGate.b(generation, ServiceAction(this, server, resolvedConfig, 9))) {
            return false
        }
        val runtime = coordinator
        // Each call takes a new attempt number from the shared counter. AdmissionCheck, fail and
        // StartTunnelAction all receive it, so a result can be matched to its attempt.
        val attempt = runtime.attempts.counter.incrementAndGet()
        val admitted = Ref.BooleanRef()
        // admitted is written by AdmissionCheck only if the gate runs it, so a refusal by the gate
        // and a refusal by admission both give canStart false.
        val canStart = if (!commandGate.b(generation, AdmissionCheck(runtime, attempt, admitted, 2))) {
            false
        } else {
            admitted.element
        }
        val result: runtime.StartResult = run {
            if (!canStart) return@run StartSkipped
            // The cast sits inside the try, so a profileAdapter that is not an
            // AndroidCanonicalizer ends in the generic catch and is reported as profile_invalid.
            val normalized = try {
                (runtime.profileAdapter as AndroidCanonicalizer).canonicalize(server, resolvedConfig)
            } catch (e: ConfigRejectedException) {
                // ConfigRejectedException keeps its own reason code. Every other normalisation
                // error collapses into profile_invalid.
                return@run runtime.fail(attempt, StartFailure(e.reason, "Android VPN policy is unsupported"))
            } catch (e: Exception) {
                return@run runtime.fail(attempt, StartFailure("profile_invalid", "profile normalization failed"))
            }
            val compiled = try {
                ProfileCompiler.compile(normalized.profile, normalized.options)
            } catch (e: Exception) {
                return@run runtime.fail(attempt, StartFailure("profile_unsupported", "profile is unsupported"))
            }
            // The tunnel start runs while holding the attempts lock, so the attempt number and the
            // start are handled together.
            runtime.attempts.withLock(StartTunnelAction(runtime, server, resolvedConfig, compiled, attempt)) as runtime.StartResult
        }
        // If commandGate.d rejects this generation after the start, a session that did start is
        // stopped at once rather than left running under a command that was superseded.
        if (!commandGate.d(generation)) {
            if (result is StartSucceeded) {
                coordinator.stop(result.session.id)
            }
            return false
        }
        when (result) {
            is StartSucceeded -> {
                val network = result.session.binding?.network as? Network
                val startedAt = System.currentTimeMillis()
                val committed = Ref.BooleanRef()
                // committed is set by CommitConnectionAction only when it runs, so true is
                // returned only if the gate accepted the action and the commit succeeded.
                val accepted = commandGate.b(
                    generation,
                    CommitConnectionAction(this, network, result, committed, server, startedAt, generation),
                )
                if (accepted && committed.element) {
                    return true
                }
                // On an uncommitted success the session is stopped and released from
                // networkTracker. The reset and the network_unavailable report happen only when
                // the gate accepted the commit and the generation still passes d. For example,
                // accepted=true with committed=false leads to stop, ServiceReset and, if
                // notifyOnFailure is set, reportFailure("network_unavailable").
                val session = result.session
                coordinator.stop(session.id)
                networkTracker.release(session.id)
                if (accepted && commandGate.d(generation)) {
                    commandGate.b(generation, ServiceReset(26, this))
                    if (notifyOnFailure) {
                        reportFailure("network_unavailable", generation, session.id)
                    }
                }
                return false
            }
            is StartFailure -> {
                // The failure is recorded through the gate first. The user-facing report uses the
                // coordinator's snapshot session id, not an id from the failed attempt.
                commandGate.b(generation, Outcome(this, 19, result))
                if (notifyOnFailure) {
                    reportFailure(result.code, generation, coordinator.snapshot().sessionId)
                }
            }
            StartSkipped -> Unit
        }
        return false
    }

    /**
     * Ignores networks without capabilities, networks without internet and VPN networks. While the
     * tunnel is disconnected only the active network is tracked. A NetworkSwitched event is
     * produced only if there is an expected binding, no pending rebind, the bound session matches
     * the expected session, and the network differs.
     */
    fun onNetworkCapabilities(network: Network, capabilities: NetworkCapabilities?) {
        if (capabilities == null ||
            !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        ) {
            return
        }
        val connected = coordinator.snapshot().status == TunnelStatus.CONNECTED
        if (!connected && connectivity.activeNetwork != network) {
            return
        }
        val event: NetworkEvent
        // For example, with expected (session 4, Wi-Fi), bound session 4, no pending rebind and a
        // new cellular network, the result is NetworkSwitched(4, cellular). A pending rebind
        // yields NoNetworkChange.
        synchronized(networkTracker.lock) {
            networkTracker.current = network
            val expected = networkTracker.expected
            event = if (expected != null && networkTracker.pending == null) {
                val boundSessionId = networkTracker.boundSessionId
                if (boundSessionId != null && boundSessionId == expected.sessionId && expected.network != network) {
                    NetworkSwitched(expected.sessionId, network)
                } else {
                    NoNetworkChange
                }
            } else {
                NoNetworkChange
            }
        }
        // lastNetwork is updated even when disconnected, so currentNetworkIdentity can use it for
        // an On-Demand pause.
        lastNetwork = network
        if (!connected) {
            return
        }
        // The rebind starts after the tracker lock has been released, and only while connected.
        if (event is NetworkSwitched) {
            rebindToNetwork(event.network, event.sessionId)
        }
    }

    /**
     * Returns null when there is no known network, when its capabilities are unavailable, or when
     * it is a VPN. The handle comes from Network.networkHandle.
     */
    fun currentNetworkIdentity(): NetworkIdentity? {
        val network = lastNetwork ?: connectivity.activeNetwork ?: return null
        val capabilities = connectivity.getNetworkCapabilities(network) ?: return null
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return null
        }
        // Wi-Fi is checked before cellular, so a network that reports both transports is
        // classified as WIFI.
        val type = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            else -> NetworkType.OTHER
        }
        return NetworkIdentity(type, network.networkHandle)
    }

    /**
     * Stops one session, then lets StopCompletionAction decide whether the stop is complete. If it
     * is not, and the generation still passes commandGate.d, the method recurses on a different
     * current session. With the default retries = 2, at most three sessions are stopped by one
     * call.
     */
    suspend fun disconnectSession(
        generation: Long,
        sessionId: Long,
        retries: Int = 2,
        pausedSession: PausedVpnSession? = null,
    ) {
        val admitted = Ref.BooleanRef()
        val accepted = commandGate.b(generation, AdmissionCheck(this, sessionId, admitted, 1))
        if (!accepted || !admitted.element) {
            return
        }
        // StopFailed reports the reason and returns before StopCompletionAction, so no completion
        // work runs for a failed stop. StopCompleted releases the stopped session's network
        // binding.
        when (val result = coordinator.stop(sessionId)) {
            is StopFailed -> {
                reportFailure(result.reason, generation, sessionId)
                return
            }
            is StopCompleted -> networkTracker.release(result.session.id)
            StopNotNeeded -> Unit
        }
        val completed = Ref.BooleanRef()
        commandGate.b(generation, StopCompletionAction(this, sessionId, completed, pausedSession))
        if (!completed.element && retries > 0 && commandGate.d(generation)) {
            // The retry targets the coordinator's current session only if it differs from the one
            // just stopped, which prevents repeating the same stop.
            val next = coordinator.currentSessionId()?.takeIf { it != sessionId }
            if (next != null) {
                disconnectSession(generation, next, retries - 1, pausedSession)
            }
        }
    }

    fun reportFailure(reason: String, generation: Long, sessionId: Long?) {
        // Failure reports go through the gate with the caller's generation. The session id may be
        // null, as in the missing-server paths.
        commandGate.b(generation, ServiceAction(sessionId, this, reason, 8))
    }

    suspend fun pausedSessionFor(snapshot: RuntimeSnapshot?): PausedVpnSession? {
        // Uses the given snapshot or reads the persisted one, and returns null unless the phase is
        // PAUSED.
        val current = snapshot ?: runtimeStateBridge.read()
        if (current == null || current.phase != RuntimePhase.PAUSED) return null
        val server = serverRepository.getServer(current.serverId)
        // The persisted state is read again after the suspending server lookup and must still
        // equal the snapshot. If the state changed during the lookup, or the server no longer
        // exists, the result is null.
        return if (runtimeStateBridge.read() == current && server != null) PausedVpnSession(server) else null
    }

    override fun onDestroy() {
        // The always-on mode is reset before teardown, and the generation is advanced with
        // commandGate.c() before the command and rebind jobs are cancelled.
        ResultsLogger.alwaysOnMode.value = AlwaysOnMode.UNKNOWN
        commandGate.c()
        commandJob?.cancel()
        rebindJob?.cancel()
        // When a session is paused, the persisted runtime state, the repository state and the
        // widget file are left as they are, so a later restore can find the pause. Each cleanup is
        // wrapped separately, so one failure does not skip the others.
        if (pausedSession == null) {
            runCatching { runtimeStateBridge.clear() }
            runCatching { vpnRepository.setState(ConnectionState.Disconnected) }
            runCatching { updateState(false, null, 0L) }
        }
        if (networkCallbackRegistered) {
            runCatching { connectivity.unregisterNetworkCallback(networkCallback) }
        }
        // Under the coordinator lock the coordinator is marked closed. The handoff session is the
        // pending one if present, else the active one, else the stopping one. The session to
        // cancel is the active one, else the stopping one. For example, pending 9 and active 8
        // give handoff 9 and cancel 8 using the active handle.
        val claim = synchronized(coordinator.lock) {
            coordinator.closed = true
            val active = coordinator.activeSession
            val pending = coordinator.pendingSession
            val handoffSessionId: Long? = when {
                pending != null -> pending.id
                active == null -> coordinator.stoppingSessionId
                else -> active.id
            }
            val cancelSessionId: Long? = if (active != null) active.id else coordinator.stoppingSessionId
            if (handoffSessionId == null) null else ShutdownClaim(handoffSessionId, cancelSessionId, active?.handle)
        }
        if (claim != null) {
            val cancelSessionId = claim.cancelSessionId
            if (cancelSessionId != null) {
                claim.handle?.cancel(cancelSessionId)
            }
        }
        val handoffSessionId = claim?.handoffSessionId
        if (handoffSessionId != null) {
            val handoff = shutdownHandoff
            // The handoff task runs only for a positive session id, and compareAndSet ensures it
            // is launched at most once per handoff object.
            if (handoffSessionId > 0L && handoff.claimed.compareAndSet(false, true)) {
                handoff.scope.launch(block = ShutdownHandoffTask(handoff, handoffSessionId))
            }
        }
        // serviceScope is cancelled last, after the handoff has been launched on ioScope, which
        // this cancellation does not touch.
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * The platform calls onRevoke when the VPN permission is taken away, and the service runs its
     * normal disconnect command before the base handling.
     */
    override fun onRevoke() {
        disconnect()
        super.onRevoke()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // isAlwaysOn and isLockdownEnabled exist on VpnService from API 29. Any exception while
        // reading them, and older versions, give UNKNOWN.
        val alwaysOnMode = if (Build.VERSION.SDK_INT >= 29) {
            runCatching {
                val alwaysOn = isAlwaysOn
                val lockdownEnabled = isLockdownEnabled
                when {
                    alwaysOn && lockdownEnabled -> AlwaysOnMode.LOCKDOWN
                    alwaysOn -> AlwaysOnMode.ALWAYS_ON
                    else -> AlwaysOnMode.DISABLED
                }
            }.getOrDefault(AlwaysOnMode.UNKNOWN)
        } else {
            AlwaysOnMode.UNKNOWN
        }
        ResultsLogger.alwaysOnMode.value = alwaysOnMode
        val receivedAction = intent?.action
        // Only the actions in START_USER_ACTIONS record SERVICE_RECEIVED here. TOGGLE_FAST,
        // AUTO_SELECT and the always-on restore record it themselves, and only when they are about
        // to connect.
        if (receivedAction != null && receivedAction in START_USER_ACTIONS) {
            traceStartup(StartupStage.SERVICE_RECEIVED)
        }
        val action = intent?.action
        if (intent != null && action != null) {
            when (action) {
                "app.dallavex.android.action.PAUSE" -> {
                    // With no current server, a pause only refreshes the notification and starts
                    // no task.
                    if (coordinator.currentServer() == null) {
                        restoreNotification()
                        return START_REDELIVER_INTENT
                    }
                    val store = onDemandStore
                    // When no identity is available, the pause is stored under an OTHER identity
                    // with handle Long.MAX_VALUE.
                    val identity = currentNetworkIdentity() ?: NetworkIdentity(NetworkType.OTHER, Long.MAX_VALUE)
                    // commit() writes synchronously and returns success. A failed write throws, so
                    // the tunnel is never paused without a stored pause record.
                    if (!store.preferences.edit().putString("paused_network", identity.key).commit()) {
                        throw IllegalStateException("Could not persist On-Demand pause")
                    }
                    showStatusNotification(2131689707)
                    // The server is read again because it can become null between the first check
                    // and this point.
                    val server = coordinator.currentServer() ?: return START_REDELIVER_INTENT
                    val generation = beginCommand()
                    val sessionId = coordinator.currentSessionId() ?: coordinator.snapshot().sessionId
                    commandJob = serviceScope.launch(
                        Dispatchers.IO,
                        block = PauseTask(this, generation, sessionId, server),
                    )
                    return START_REDELIVER_INTENT
                }

                "app.dallavex.android.action.ON_DEMAND_RESUME" -> {
                    // ON_DEMAND_RESUME always evaluates with clearPause = true, unlike
                    // ON_DEMAND_REEVALUATE, which takes that flag from an extra.
                    showStatusNotification(2131689706)
                    val generation = beginCommand()
                    commandJob = serviceScope.launch(
                        Dispatchers.IO,
                        block = OnDemandEvaluateTask(true, this, generation),
                    )
                    return START_REDELIVER_INTENT
                }

                "app.dallavex.android.action.CONNECT" -> {
                    setRequestedServer(0L)
                    showStatusNotification(2131689527)
                    // API 33 added the type-checked getParcelableExtra. Older versions use the
                    // deprecated form with a safe cast, so a wrong type yields null.
                    val parcelableServer = if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra("extra_server", ParcelableServer::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("extra_server") as? ParcelableServer
                    }
                    val server = parcelableServer?.toServer()
                    val parcelableConfig = if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra("extra_config", ParcelableVpnConfig::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("extra_config") as? ParcelableVpnConfig
                    }
                    // A missing server still calls beginCommand, which cancels current work and
                    // gives the failure a fresh generation.
                    if (server == null) {
                        reportFailure("missing_server", beginCommand(), null)
                        return START_REDELIVER_INTENT
                    }
                    // The config extra is optional, and a null config is passed to ConnectTask as
                    // it is.
                    val config = parcelableConfig?.let { ParcelablesKt.toVpnConfig(it, server) }
                    setRequestedServer(server.id)
                    val generation = beginCommand()
                    commandJob = serviceScope.launch(
                        Dispatchers.IO,
                        block = ConnectTask(this, server, config, generation),
                    )
                    return START_REDELIVER_INTENT
                }

                "app.dallavex.android.action.RESUME" -> {
                    val store = onDemandStore
                    // Clearing the stored pause is attempted and any error is ignored, so the
                    // resume proceeds either way.
                    runCatching { store.clearPause() }
                    showStatusNotification(2131689527)
                    val generation = beginCommand()
                    commandJob = serviceScope.launch(Dispatchers.IO, block = ResumeTask(this, generation))
                    return START_REDELIVER_INTENT
                }

                "app.dallavex.android.action.ON_DEMAND_REEVALUATE" -> {
                    showStatusNotification(2131689706)
                    val clearPause = intent.getBooleanExtra("extra_clear_on_demand_pause", false)
                    val generation = beginCommand()
                    commandJob = serviceScope.launch(
                        Dispatchers.IO,
                        block = OnDemandEvaluateTask(clearPause, this, generation),
                    )
                    return START_REDELIVER_INTENT
                }

                "android.net.VpnService" -> Unit

                "app.dallavex.android.action.CONNECT_SERVER" -> {
                    showStatusNotification(2131689527)
                    // A missing id extra becomes 0, which connectServer reports as
                    // missing_server_id. A missing fallback array becomes empty.
                    val serverId = intent.getLongExtra("extra_server_id", 0L)
                    if (intent.getBooleanExtra("extra_user_requested_switch", false)) {
                        val store = onDemandStore
                        runCatching { store.clearPause() }
                    }
                    val fallbackServerIds = intent
                        .getLongArrayExtra("extra_automatic_fallback_server_ids") ?: LongArray(0)
                    connectServer(serverId, fallbackServerIds)
                    return START_REDELIVER_INTENT
                }

                "app.dallavex.android.action.CONNECT_VERIFIED_FAST" -> {
                    setRequestedServer(0L)
                    showStatusNotification(2131689527)
                    if (intent.getBooleanExtra("extra_user_requested_switch", false)) {
                        val store = onDemandStore
                        runCatching { store.clearPause() }
                    }
                    val parcelableServer = if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra("extra_server", ParcelableServer::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("extra_server") as? ParcelableServer
                    }
                    val server = parcelableServer?.toServer()
                    val fingerprint = intent.getStringExtra("extra_expected_profile_fingerprint_sha256")
                    // Both the server and the fingerprint extra are required. The
                    // VerifiedFastConnectCandidate constructor may throw, and any exception from
                    // it is reported as invalid_fast_connect_evidence under the new generation.
                    if (server != null && fingerprint != null) {
                        setRequestedServer(server.id)
                        val generation = beginCommand()
                        val evidence = runCatching {
                            VerifiedFastConnectCandidate(server, fingerprint)
                        }.getOrNull()
                        if (evidence == null) {
                            reportFailure("invalid_fast_connect_evidence", generation, null)
                            return START_REDELIVER_INTENT
                        }
                        commandJob = serviceScope.launch(
                            Dispatchers.IO,
                            block = VerifiedFastConnectTask(this, evidence, generation),
                        )
                        return START_REDELIVER_INTENT
                    }
                    reportFailure("invalid_fast_connect_evidence", beginCommand(), null)
                    return START_REDELIVER_INTENT
                }

                "app.dallavex.android.action.TOGGLE_FAST" -> {
                    // Acts as a toggle: a connected tunnel is disconnected, and any other status
                    // starts a fast connect.
                    if (coordinator.snapshot().status == TunnelStatus.CONNECTED) {
                        showStatusNotification(2131689707)
                        disconnect()
                        return START_REDELIVER_INTENT
                    }
                    traceStartup(StartupStage.SERVICE_RECEIVED)
                    showStatusNotification(2131689527)
                    connectFast()
                    return START_REDELIVER_INTENT
                }

                "app.dallavex.android.action.RESTORE_NOTIFICATION" -> {
                    restoreNotification()
                    return START_REDELIVER_INTENT
                }

                "app.dallavex.android.action.DISCONNECT" -> {
                    showStatusNotification(2131689707)
                    disconnect()
                    return START_REDELIVER_INTENT
                }

                "app.dallavex.android.action.ON_DEMAND_DISABLE" -> {
                    val store = onDemandStore
                    runCatching { store.clearPause() }
                    showStatusNotification(2131689707)
                    disconnect()
                    return START_REDELIVER_INTENT
                }

                "app.dallavex.android.action.CONNECT_FAST" -> {
                    showStatusNotification(2131689527)
                    connectFast()
                    return START_REDELIVER_INTENT
                }

                "app.dallavex.android.action.AUTO_SELECT" -> {
                    // The same toggle as TOGGLE_FAST, except that the connect side uses
                    // AutoSelectTask and a different status text.
                    if (coordinator.snapshot().status == TunnelStatus.CONNECTED) {
                        showStatusNotification(2131689707)
                        disconnect()
                        return START_REDELIVER_INTENT
                    }
                    traceStartup(StartupStage.SERVICE_RECEIVED)
                    showStatusNotification(2131689709)
                    setRequestedServer(0L)
                    val generation = beginCommand()
                    commandJob = serviceScope.launch(Dispatchers.IO, block = AutoSelectTask(this, generation))
                    return START_REDELIVER_INTENT
                }

                else -> return START_REDELIVER_INTENT
            }
        }
        // Started by the system (always-on or restart): the always-on mode overrides the intent action.
        var restoreRequested = intent?.action == "android.net.VpnService"
        // A null intent or any action other than VpnService reaches this point with
        // restoreRequested false unless always-on forces it. For example, a null intent with
        // ALWAYS_ON becomes a restore request.
        when (alwaysOnMode) {
            AlwaysOnMode.UNKNOWN -> Unit
            AlwaysOnMode.DISABLED -> restoreRequested = false
            AlwaysOnMode.ALWAYS_ON, AlwaysOnMode.LOCKDOWN -> restoreRequested = true
        }
        // The service is kept running whenever a server is current or a command job is still
        // active. Otherwise it restores or stops, depending on restoreRequested.
        val decision = if (coordinator.currentServer() == null) {
            val job = commandJob
            if (job == null || !job.isActive) {
                if (restoreRequested) RestartDecision.RESTORE_LAST_SERVER else RestartDecision.STOP_IDLE
            } else {
                RestartDecision.KEEP_RUNNING
            }
        } else {
            RestartDecision.KEEP_RUNNING
        }
        when (decision) {
            RestartDecision.RESTORE_LAST_SERVER -> {
                val disclosure = applicationContext.getSharedPreferences(
                    "tellario_vpn_disclosure_consent",
                    Context.MODE_PRIVATE,
                )
                // A restore needs disclosure consent stored with version exactly 2 and an already
                // granted VPN permission, for which VpnService.prepare returns null. Otherwise the
                // service stops itself.
                if (disclosure.getInt("accepted_version", 0) != 2 ||
                    VpnService.prepare(this) != null
                ) {
                    stopSelf()
                } else {
                    traceStartup(StartupStage.SERVICE_RECEIVED)
                    showStatusNotification(2131689527)
                    connectFast()
                }
            }
            // When an active job has no server yet, the connecting status is shown. When a server
            // is current, the full notification is rebuilt.
            RestartDecision.KEEP_RUNNING -> if (coordinator.currentServer() == null) {
                showStatusNotification(2131689527)
            } else {
                restoreNotification()
            }
            // restoreNotification stops the service unless a session is paused, a server is
            // current, or the repository reports Connecting.
            RestartDecision.STOP_IDLE -> restoreNotification()
        }
        return START_REDELIVER_INTENT
    }

    fun showNotification(content: NotificationContent) {
        val context = LanguageManager.wrapContext(this)
        val actions = content.actions
        var text = content.title
        // When the first action is RESUME, the title is wrapped in a format string; RESUME in any
        // later position does not change the text.
        if (actions.firstOrNull() == NotificationAction.RESUME) {
            text = context.getString(2131689705, text)
        }
        // Tapping the notification opens MainActivity through request code 100. The actions use
        // request codes 101, 102 and 103 through servicePendingIntent.
        val builder = NotificationCompat.Builder(this, "tellario_vpn_unified_v1")
            .setSmallIcon(2131165289)
            .setContentTitle(context.getString(2131689714))
            .setContentText(text)
            .setSubText(content.subtitle)
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    100,
                    Intent(this, MainActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            )
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
        for (action in actions) {
            when (action) {
                NotificationAction.PAUSE -> builder.addAction(
                    0,
                    context.getString(2131689699),
                    servicePendingIntent(101, "app.dallavex.android.action.PAUSE"),
                )
                NotificationAction.RESUME -> builder.addAction(
                    0,
                    context.getString(2131689700),
                    servicePendingIntent(102, "app.dallavex.android.action.RESUME"),
                )
                NotificationAction.DISCONNECT -> builder.addAction(
                    0,
                    context.getString(2131689698),
                    servicePendingIntent(103, "app.dallavex.android.action.DISCONNECT"),
                )
            }
        }
        // Both builders post under id 1, so each call replaces the current foreground notification
        // instead of adding another.
        startForeground(1, builder.build())
    }

    fun showPausedNotification(session: PausedVpnSession) {
        // The paused notification has no subtitle and offers Resume and then Disconnect, so the
        // RESUME text wrapping in showNotification applies to it.
        val label = ServerLabels.displayName(session.server, null)
        showNotification(
            NotificationContent(
                ServerLabels.title(label),
                null,
                listOf(NotificationAction.RESUME, NotificationAction.DISCONNECT),
            )
        )
    }

    /**
     * The status notification shows only the given text and always offers Disconnect, whatever the
     * current state.
     */
    fun showStatusNotification(textRes: Int) {
        val context = LanguageManager.wrapContext(this)
        val builder = NotificationCompat.Builder(this, "tellario_vpn_unified_v1")
            .setSmallIcon(2131165289)
            .setContentTitle(context.getString(2131689714))
            .setContentText(context.getString(textRes))
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    100,
                    Intent(this, MainActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            )
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
        builder.addAction(
            0,
            context.getString(2131689698),
            servicePendingIntent(103, "app.dallavex.android.action.DISCONNECT"),
        )
        startForeground(1, builder.build())
    }

    fun onSessionLost(generation: Long, sessionId: Long) {
        // The session-lost handling goes through the gate with the generation captured by the
        // caller.
        commandGate.b(generation, SessionLostAction(this, sessionId))
    }

    fun traceStartup(stage: StartupStage) {
        // Any Throwable from the trace is swallowed, so tracing cannot break command handling.
        runCatching { startupTrace.record(stage) }
    }

    fun disconnect() {
        // Clearing pausedSession here means onDestroy will clear the persisted state, and
        // restoreNotification will no longer show the paused notification.
        pausedSession = null
        synchronized(connectClock) {
            connectClock.primary = null
            connectClock.secondary = null
        }
        val generation = beginCommand()
        // Falls back to the snapshot's session id when the coordinator has no current session.
        val sessionId = coordinator.currentSessionId() ?: coordinator.snapshot().sessionId
        commandJob = serviceScope.launch(Dispatchers.IO, block = DisconnectTask(generation, sessionId, this))
    }

    fun connectFast() {
        // The requested server is reset before the fast connect, because no server id is known
        // until FastConnectTask picks one.
        setRequestedServer(0L)
        val generation = beginCommand()
        commandJob = serviceScope.launch(Dispatchers.IO, block = FastConnectTask(this, generation))
    }

    fun connectServer(serverId: Long, fallbackServerIds: LongArray) {
        setRequestedServer(serverId)
        // beginCommand runs before the id check, so an invalid id still cancels earlier work. For
        // example, serverId 0 is reported as missing_server_id under the new generation.
        val generation = beginCommand()
        if (serverId <= 0L) {
            reportFailure("missing_server_id", generation, null)
            return
        }
        commandJob = serviceScope.launch(
            Dispatchers.IO,
            block = ConnectServerTask(serverId, fallbackServerIds, this, generation),
        )
    }

    fun setRequestedServer(serverId: Long) {
        // Negative ids are clamped to 0, and any cached label is dropped whenever the request
        // changes.
        requestedServerId = serverId.coerceAtLeast(0L)
        requestedServerLabel = null
    }

    fun restoreNotification() {
        // The in-memory paused session is checked first. Only without one does the persisted
        // snapshot decide between the connected, connecting, stopped and paused notifications.
        val paused = pausedSession
        if (paused != null) {
            showPausedNotification(paused)
            return
        }
        val snapshot = runtimeStateBridge.read()
        if (snapshot?.phase != RuntimePhase.PAUSED) {
            val currentServer = coordinator.currentServer()
            if (currentServer == null) {
                if (vpnRepository.state.value is ConnectionState.Connecting) {
                    showStatusNotification(2131689527)
                    return
                }
                stopSelf()
                return
            }
            showConnectedNotification(currentServer)
            return
        }
        // The persisted PAUSED case shows a status text first, then restores the pause
        // asynchronously from that snapshot with PausedRestoreTask.
        showStatusNotification(2131689708)
        serviceScope.launch(Dispatchers.IO, block = PausedRestoreTask(this, snapshot))
    }

    companion object {
        /**
         * Taken from ErrorCode.FOREIGN_VPN_ACTIVE when the companion is initialised.
         */
        @JvmField
        val FOREIGN_VPN_ACTIVE_REASON: String = ErrorCode.FOREIGN_VPN_ACTIVE.reason

        /** The service's log tag (ConfigLambda). */
        @JvmField
        val TAG: String = "DallaVexService"

        /** FOREIGN_VPN_ACTIVE_REASON under the name the netprobe steps read it by. */
        @JvmField
        val foreignVpnActiveKey: String = FOREIGN_VPN_ACTIVE_REASON

        /**
         * Only these actions record the SERVICE_RECEIVED stage at the start of onStartCommand.
         * DISCONNECT, PAUSE, RESTORE_NOTIFICATION and ON_DEMAND_DISABLE are not traced.
         */
        @JvmField
        val START_USER_ACTIONS: Set<String> = setOf(
            "app.dallavex.android.action.CONNECT",
            "app.dallavex.android.action.CONNECT_SERVER",
            "app.dallavex.android.action.CONNECT_VERIFIED_FAST",
            "app.dallavex.android.action.CONNECT_FAST",
            "app.dallavex.android.action.RESUME",
            "app.dallavex.android.action.ON_DEMAND_REEVALUATE",
            "app.dallavex.android.action.ON_DEMAND_RESUME",
        )
    }
}
