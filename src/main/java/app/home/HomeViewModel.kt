/*
 * Holds the home screen's state and actions. Repository and settings flows become StateFlows in
 * viewModelScope, and imports, ping runs, auto-selection, connecting and the launch-time
 * subscription refresh run there as coroutines. Subscription and direct-proxy imports and the
 * launch refresh guard against overlap through the shared importing flag. Ping runs are tracked
 * through pingJob, and a run may touch the shared ping state only while it is still that job.
 * Status changes go through setStatus; import outcomes are also emitted as HomeMessage effects
 * and, when allowed, posted as a notification. The trailing members mostly re-expose the same
 * flows and methods under other names.
 */
package app.home

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.DebugLogger
import app.cache.DeepLinkStore
import app.cache.ExternalDeepLinkPrompt
import app.cache.InsecureSource
import app.cache.LanguageManager
import app.cache.ResolveFailed
import app.cache.ResolveResult
import app.cache.Resolved
import app.cache.ServerFingerprints
import app.config.builders.Converters
import app.context.AppContextHolder
import app.messages.StatusMessages
import app.network.HttpClientDefaults
import app.ondemand.ConnectionController
import app.ondemand.ProviderRefreshDependencies
import app.ondemand.ServerListRepository
import app.ondemand.SettingsRepository
import app.ondemand.SpeedTester
import app.ondemand.SubscriptionRepository
import app.dallavex.android.MainActivity
import app.dallavex.android.data.model.AutoSelectScope
import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.ProviderCatalogRow
import app.dallavex.android.data.model.RoutingMode
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.Subscription
import app.dallavex.android.data.model.VpnConfig
import U.ProviderHelper
import app.subscription.REFRESH_INTERVAL_OPTIONS
import app.presentation.IdleStatus
import subscription.SubscriptionFetcher
import app.subscription2.ConnectVpnUseCase
import app.subscription2.SubscriptionRefresher
import java.io.IOException
import java.net.URI
import java.net.URL
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Several constructor parameters are re-exposed further down under other names: prefs as settings,
 * pingAllUseCase as connectVpnUseCase, connectionEvents as disconnectVpnUseCase and importProxyUrl
 * as providerHelper.
 */
class HomeViewModel(
 private val context: Context,
 internal val vpnRepository: ConnectionController,
 internal val serverRepository: ServerListRepository,
 providerGroupRepository: ProviderRefreshDependencies,
 private val importProxyUrl: ProviderHelper,
 internal val subscriptionRepository: SubscriptionRepository,
 internal val importSubscription: SubscriptionFetcher,
 private val directProxyImportUseCase: SubscriptionRefresher,
 private val pingAllUseCase: ConnectVpnUseCase,
 internal val connectionEvents: AppContextHolder,
 internal val saveSelectedServer: Converters,
 private val prefs: SettingsRepository,
 internal val speedTestRepository: SpeedTester,
) : androidx.lifecycle.a0_2() {
 /**
  * Holds the job that runSpeedTest launches.
  */
 internal var importJob: Job? = null
 /**
  * Together with lastTapServerId, lets connectToServer drop a second tap on the same server that
  * comes within 650 ms.
  */
 private var lastTapTime: Long = 0L
 private var lastTapServerId: Long = 0L

 /**
  * Marks the current ping run. runPingAll compares its own Job against this by identity before its
  * callbacks, status updates or cleanup touch the shared ping state.
  */
 @Volatile @JvmField var pingJob: Job? = null
 /**
  * Set to ALL when pingAll starts a run, and cleared together with pingJob.
  */
 @JvmField var pingMode: PingMode? = null
 private var autoSelectJob: Job? = null
 /**
  * Time of the last message logThrottled let through; it pairs with lastThrottledLogKey.
  */
 private var lastThrottledLogTime: Long = 0L
 internal var lastAutoSelectTime: Long = 0L

 /**
  * WhileSubscribed(5000) keeps the upstream collected for five seconds after the last collector
  * leaves. The value is Disconnected until the repository emits.
  */
 val configState: StateFlow<ConnectionState> =
 (vpnRepository.connectionState as Flow<ConnectionState>)
 .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ConnectionState.Disconnected)
 val connectionState = vpnRepository.connectionStateFlow
 val selectedServer: StateFlow<Server?> =
 (vpnRepository.selectedServer as Flow<Server?>)
 .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
 /**
  * On an upstream error an empty list is emitted and the flow then ends, so collectors see no
  * subscriptions instead of an exception.
  */
 val subscriptions: StateFlow<List<Subscription>> =
 (subscriptionRepository.observeSubscriptions() as Flow<List<Subscription>>)
 .catch { emit(emptyList()) }
 .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
 /**
  * conflate drops intermediate lists a slow collector has not taken. flowOn moves observeServers
  * and the conflation onto Dispatchers.Default.
  */
 val servers: StateFlow<List<Server>> =
 serverRepository.observeServers()
 .conflate()
 .flowOn(Dispatchers.Default)
 .catch { emit(emptyList()) }
 .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
 /**
  * Pairs each provider group with the servers whose identity hash matches a member row of that
  * group in the same subscription. Example: group (subscription 3, hash G) with member (3, G, M1)
  * keeps every server whose hash is M1. The cost grows with groups × servers × members on each
  * emission.
  */
 val providerServers =
 combine(
 serverRepository.observeServers(),
 providerGroupRepository.dao.observeGroups(),
 providerGroupRepository.dao.observeMembers(),
 ) { servers, groups, members ->
 groups.map { group ->
 group to servers.filter { server ->
 members.any { it.subscriptionId == group.subscriptionId && it.groupProviderIdentitySha256 == group.providerIdentitySha256 && it.memberProviderIdentitySha256 == server.providerIdentitySha256 }
 }
 }
 }
 .conflate()
 .flowOn(Dispatchers.Default)
 .catch { emit(emptyList()) }
 .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

 init {
 prefs.language.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "ru")
 prefs.uiStyle.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "minimal")
 }

 val customDns: StateFlow<String> =
 prefs.customDns
 .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
 /**
  * Until the settings emit, the mode reads as HTTP_GET.
  */
 val connectMode: StateFlow<String> =
 prefs.connectMode
 .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "HTTP_GET")
 val widgetStyle: StateFlow<String> =
 prefs.widgetStyle
 .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "BARS_VALUE")

 /**
  * Each status is wrapped with a rising sequence number. StateFlow skips values equal to the
  * current one, so setting the same status twice still produces a new value.
  */
 private val statusEvent = MutableStateFlow<StatusEvent?>(null)
 val status: StateFlow<StatusEvent?> = statusEvent
 private val statusSequence = AtomicLong()
 /**
  * Holds the pending external deep-link requests that loadExternalDeepLink reads.
  */
 internal val pinnedServerStore = DeepLinkStore(context)

 private val externalDeepLinkPrompt = MutableStateFlow<ExternalDeepLinkPrompt?>(null)
 val externalDeepLinkPromptFlow: StateFlow<ExternalDeepLinkPrompt?> = externalDeepLinkPrompt.asStateFlow()
 /**
  * Holds the whole Server chosen in the UI, not an id. Imports, connecting and reconnects write
  * it.
  */
 private val selectedServerId = MutableStateFlow<Server?>(null)
 val selectedServerIdFlow: StateFlow<Server?> = selectedServerId.asStateFlow()
 private val importing = MutableStateFlow(false)
 val importingFlow: StateFlow<Boolean> = importing.asStateFlow()
 /**
  * With no replay and one buffer slot, tryEmit never suspends. A message is lost when no one is
  * collecting, or when the slot is still full.
  */
 private val legacyEffectChannel = MutableSharedFlow<HomeMessage>(extraBufferCapacity = 1)
 val effects: SharedFlow<HomeMessage> = legacyEffectChannel.asSharedFlow()
 private val pingProgress = MutableStateFlow<Any?>(null)
 val pingProgressFlow: StateFlow<Any?> = pingProgress.asStateFlow()
 private val pingInProgress = MutableStateFlow(false)
 val pingInProgressFlow: StateFlow<Boolean> = pingInProgress.asStateFlow()
 private val currentPingTarget = MutableStateFlow<Any?>(null)
 /**
  * Maps server id to latency. Each result callback of a ping run adds one entry, and the map is
  * emptied when a run starts and when it ends.
  */
 private val pingResults = MutableStateFlow<Map<Long, Int>>(emptyMap())
 val pingResultsFlow: StateFlow<Map<Long, Int>> = pingResults.asStateFlow()
 private val speedTestRunning = MutableStateFlow(false)
 private val speedTestState = MutableStateFlow<Any>(IdleStatus)
 val speedTestStateFlow: StateFlow<Any> = speedTestState.asStateFlow()
 private var lastThrottledLogKey: String = ""
 private val localConverters = Converters(21)
 internal val refreshMutex = Mutex()
 /**
  * importCustomSource uses this client to fetch https sources.
  */
 private val httpClient: OkHttpClient =
 OkHttpClient.Builder()
 .also { HttpClientDefaults.configure(it) }
 .build()

 /**
  * Initializers run in textual order, so this block must stay below pinnedServerStore and
  * externalDeepLinkPrompt, which loadExternalDeepLink uses.
  */
 init {
 loadExternalDeepLink()
 viewModelScope.launch { refreshSubscriptionsOnLaunch() }
 }

 private val autoSelecting = MutableStateFlow(false)
 val autoSelectingFlow: StateFlow<Boolean> = autoSelecting.asStateFlow()

 private suspend fun importCustomSource(input: String): Boolean {
 var source = input.trim()
 // GitHub "blob" pages are rewritten to their raw file address
 if (source.contains("github.com/") && source.contains("/blob/")) {
 source = source
 .replace("https://github.com/", "https://raw.githubusercontent.com/")
 .replace("http://github.com/", "https://raw.githubusercontent.com/")
 .replace("/blob/", "/")
 }
 val result: ResolveResult =
 if (source.startsWith("https://", ignoreCase = true)) {
 withContext(Dispatchers.IO) {
 try {
 // use closes the response. A non-2xx reply or a missing body gives ResolveFailed. Only
 // IOException is turned into ResolveFailed; other exceptions leave the method.
 httpClient.newCall(Request.Builder().url(source).build()).execute().use { response ->
 val body = response.body?.string()
 if (response.isSuccessful && body != null) Resolved(body) else ResolveFailed
 }
 } catch (e: IOException) {
 ResolveFailed
 }
 }
 } else if (source.startsWith("http://", ignoreCase = true)) {
 InsecureSource
 } else {
 // Text that is not an http(s) URL is treated as the source content itself.
 Resolved(source)
 }
 when (result) {
 is Resolved -> {
 // These are two separate writes: the source text is stored first, then the mode is switched to
 // CUSTOM.
 prefs.dataStore.edit { it[SettingsRepository.CUSTOM_SOURCE] = result.json }
 prefs.putString(SettingsRepository.SOURCE_MODE, "CUSTOM")
 setStatus(CustomSourceApplied)
 return true
 }
 else -> { // ResolveFailed, InsecureSource
 setStatus(CustomSourceFailed)
 return false
 }
 }
 }

 internal suspend fun importDirectProxy(input: String): Boolean {
 // A second import while another one runs is refused with ImportFailed, and the running one is
 // left alone.
 if (importing.value) {
 emitMessage(HomeMessage(ImportFailed))
 return false
 }
 importing.value = true
 try {
 setStatus(ImportInProgress)
 // getOrElse is inline, so the return inside the lambda leaves importDirectProxy itself. The
 // finally block still clears importing. Only the exception type is logged.
 val imported = directProxyImportUseCase.importProxy(input).getOrElse { error ->
 DebugLogger.warn(
 context,
 "HomeViewModel",
 "direct proxy import failed type=${error.javaClass.simpleName}",
 null,
 )
 emitMessage(HomeMessage(ImportFailed))
 notifyStatus(currentStatus())
 return false
 }
 // pingAll(null, false) pings every server without any ping status messages. It only launches the
 // run and does not wait for it.
 if (prefs.pingAfterImport.first()) {
 pingAll(null, false)
 }
 reconnectIfChanged("direct import ${imported.subscriptionId}")
 // The existing selection, re-read from the repository, wins; otherwise the first imported server
 // is chosen.
 selectedServerId.value = resolveSelectedServer() ?: imported.servers.first() as Server
 emitMessage(HomeMessage(ImportSucceeded(imported.acceptedCount, imported.skippedCount)))
 notifyStatus(currentStatus())
 return true
 } catch (e: CancellationException) {
 throw e
 } catch (e: Exception) {
 DebugLogger.warn(
 context,
 "HomeViewModel",
 "direct proxy import error type=${e.javaClass.simpleName}",
 null,
 )
 emitMessage(HomeMessage(ImportFailed))
 notifyStatus(currentStatus())
 return false
 } finally {
 // importing is cleared on every exit, including returns from inside getOrElse and cancellation.
 importing.value = false
 }
 }

 /**
  * Reuses the subscription row with the same trimmed URL, or inserts a new one, then refreshes its
  * servers. A failed refresh of a newly inserted row deletes its servers and the row again.
  */
 private suspend fun importSubscriptionSource(input: String): Boolean {
 if (importing.value) {
 emitMessage(HomeMessage(ImportFailed))
 return false
 }
 importing.value = true
 try {
 val url = input.trim()
 val existing = subscriptionRepository.dao.findByUrl(url)
 // The name comes from the URL's second-level domain, or is an empty string when none can be
 // derived.
 val subscription = existing ?: Subscription(name = subscriptionNameFromUrl(url) ?: "", url = url)
 val subscriptionId = existing?.id ?: subscriptionRepository.dao.insert(subscription)
 setStatus(if (existing == null) SubscriptionAdding else SubscriptionUpdating)
 // The copy carries the database id, which a newly built Subscription does not have.
 val result = importSubscription.refresh(subscription.copy(id = subscriptionId))
 val servers = result.getOrNull()
 if (servers == null) {
 val error = result.exceptionOrNull() ?: IllegalStateException("Subscription import failed")
 DebugLogger.error(
 context,
 "HomeViewModel",
 "subscription import failed type=${error.javaClass.simpleName}",
 )
 // A subscription created by this import is removed again when it fails
 if (existing == null) {
 serverRepository.dao.deleteBySubscription(subscriptionId)
 subscriptionRepository.delete(subscription.copy(id = subscriptionId))
 }
 emitMessage(HomeMessage(ImportFailed))
 notifyStatus(currentStatus())
 return false
 }
 if (prefs.pingAfterImport.first()) {
 pingAll(null, false)
 }
 reconnectIfChanged("subscription import $subscriptionId")
 emitMessage(HomeMessage(ImportSucceeded(servers.size, 0)))
 notifyStatus(currentStatus())
 selectedServerId.value = resolveSelectedServer() ?: servers.firstOrNull()
 return true
 } catch (e: CancellationException) {
 throw e
 } catch (e: Exception) {
 DebugLogger.error(
 context,
 "HomeViewModel",
 "subscription import error type=${e.javaClass.simpleName}",
 )
 emitMessage(HomeMessage(ImportFailed))
 notifyStatus(currentStatus())
 return false
 } finally {
 importing.value = false
 }
 }

 /**
  * Suppresses a repeated key within 60 s; a different key is logged at once and restarts the
  * window. Example: "a" at 0 s is logged, "a" at 30 s is dropped, "b" at 40 s is logged, and "a"
  * at 50 s is logged. The message lambda is only evaluated when logging.
  */
 private fun logThrottled(key: String, message: () -> String) {
 val now = System.currentTimeMillis()
 if (key == lastThrottledLogKey && now - lastThrottledLogTime < 60000L) {
 return
 }
 lastThrottledLogKey = key
 lastThrottledLogTime = now
 DebugLogger.info(context, "HomeViewModel", message())
 }

 private suspend fun runPingAll(notify: Boolean, serverIds: LinkedHashSet<Long>?) {
 // This coroutine's own Job, compared against pingJob to tell whether this run is still the
 // current one.
 val job = coroutineContext[Job]
 // While pingInProgress is set, no second run starts. If pingJob is no longer active, the stale
 // pingJob and pingMode are also cleared.
 if (pingInProgress.value) {
 val current = pingJob
 if (current != null && current.isActive) {
 return
 }
 pingJob = null
 pingMode = null
 return
 }
 currentPingTarget.value = null
 pingInProgress.value = true
 try {
 if (notify) {
 setStatus(PingStarted)
 }
 pingResults.value = emptyMap()
 // Callbacks from a run that was replaced or cancelled are ignored. cancelBackgroundWork nulls
 // pingJob, so late progress or results from the old run no longer reach the flows.
 serverRepository.pingAll(
 { progress -> if (pingJob === job) pingProgress.value = progress },
 { serverId, latency -> if (pingJob === job) pingResults.value = pingResults.value + (serverId to latency) },
 serverIds,
 )
 if (notify) {
 setStatus(PingFinished)
 }
 } catch (e: CancellationException) {
 // cancelBackgroundWork cancels and then nulls pingJob before this handler runs, so a cancellation
 // from there shows no PingCancelled status.
 if (notify && pingJob === job) {
 setStatus(PingCancelled)
 }
 throw e
 } catch (e: Exception) {
 // Other errors are logged and swallowed; the run's state is still reset in finally.
 Log.e("HomeViewModel", "pingAll error", e)
 if (notify) {
 setStatus(PingFailed)
 }
 } finally {
 // Only the job that is still current may reset the shared ping state
 if (pingJob === job) {
 pingProgress.value = null
 pingInProgress.value = false
 currentPingTarget.value = null
 pingResults.value = emptyMap()
 }
 // While this body is still running, its own Job reports active, so after a normal finish pingJob
 // keeps pointing at it. pingAll sees the completed job as idle because it checks isActive.
 val current = pingJob
 if (current == null || !current.isActive) {
 pingJob = null
 pingMode = null
 }
 }
 }

 /**
  * Collects the auto-updating subscriptions that are due, refreshes them one after another, and
  * reconnects if the active server's config changed.
  */
 internal suspend fun refreshSubscriptionsOnLaunch() {
 if (importing.value) {
 return
 }
 // first() takes a single snapshot of the list.
 val subscriptions = (subscriptionRepository.observeSubscriptions() as Flow<List<Subscription>>).first()
 if (subscriptions.isEmpty()) {
 return
 }
 val version = LAUNCH_REFRESH_VERSION
 val lastVersion = prefs.lastRefreshVersion.first()
 val autoUpdate = prefs.autoUpdateEnabled.first()
 val intervalHours = prefs.updateIntervalHours.first()
 val due = ArrayList<Subscription>()
 for (subscription in subscriptions) {
 val now = System.currentTimeMillis()
 // A subscription qualifies only if it is enabled, auto-update is on globally, and its own
 // autoUpdate is set.
 if (subscription.enabled && autoUpdate && subscription.autoUpdate) {
 // After a version change every auto-updating subscription is refreshed once
 if (version <= 0 || lastVersion == version) {
 // A lastUpdate later than now is skipped rather than producing a negative elapsed time.
 if (now < subscription.lastUpdate) {
 continue
 }
 val elapsed = now - subscription.lastUpdate
 // The interval is honoured only if it is one of REFRESH_INTERVAL_OPTIONS; otherwise 2 h applies.
 // Example: with an unlisted value, a subscription last updated 3 h ago is due, because 10,800,000
 // ≥ 7,200,000 ms.
 val hours = intervalHours.takeIf { it in REFRESH_INTERVAL_OPTIONS }
 if (elapsed < (hours ?: 2) * 3600000L) {
 continue
 }
 }
 due.add(subscription)
 }
 }
 if (due.isEmpty()) {
 if (lastVersion != version) {
 prefs.dataStore.edit { it[SettingsRepository.LAST_REFRESH_VERSION] = version }
 }
 return
 }
 // The early check above only avoids work. compareAndSet claims the flag atomically before any
 // refresh starts.
 if (!importing.compareAndSet(false, true)) {
 return
 }
 var successCount = 0
 try {
 DebugLogger.info(
 context,
 "HomeViewModel",
 "launch refresh start count=${due.size} version=$version lastVersion=$lastVersion autoUpdate=$autoUpdate",
 )
 for (subscription in due) {
 // Failures are logged per subscription and do not stop the loop.
 val result = importSubscription.refresh(subscription)
 if (result.isSuccess) {
 successCount++
 }
 val error = result.exceptionOrNull()
 if (error != null) {
 Log.e("HomeViewModel", "launch refresh failed for ${subscription.name}", error)
 }
 }
 // The version is recorded only after at least one success, so a launch where every refresh fails
 // forces the refresh again next time.
 if (successCount > 0 && lastVersion != version) {
 prefs.dataStore.edit { it[SettingsRepository.LAST_REFRESH_VERSION] = version }
 }
 if (successCount > 0) {
 reconnectIfChanged("launch refresh")
 }
 DebugLogger.info(
 context,
 "HomeViewModel",
 "launch refresh done success=$successCount/${due.size} version=$version",
 )
 } catch (e: CancellationException) {
 throw e
 } catch (e: Exception) {
 Log.e("HomeViewModel", "launch refresh error", e)
 } finally {
 importing.value = false
 }
 }

 /**
  * Re-reads the server from the repository and selects the stored copy if one is found.
  */
 private fun launchServerRefresh(server: Server) {
 viewModelScope.launch {
 refreshServer(server)?.let { selectedServerId.value = it }
 }
 }

 /**
  * While a run is active, a notify call only reports PingAlreadyRunning and a silent call does
  * nothing.
  */
 fun pingAll(serverIds: LinkedHashSet<Long>?, notify: Boolean) {
 val current = pingJob
 if (current != null && current.isActive) {
 if (notify) {
 setStatus(PingAlreadyRunning)
 return
 }
 } else {
 pingMode = PingMode.ALL
 // LAZY start lets pingJob be assigned before the body runs. viewModelScope's immediate main
 // dispatcher could otherwise run runPingAll before the assignment, and its identity checks would
 // then fail.
 pingJob = viewModelScope.launch(start = CoroutineStart.LAZY) { runPingAll(notify, serverIds) }
 pingJob?.start()
 }
 }

 /**
  * http(s) input goes to the subscription import and anything else to the direct-proxy import. The
  * untrimmed text is passed on.
  */
 fun addSubscriptionUrl(url: String) {
 DebugLogger.info(context, "HomeViewModel", "HomeViewModel.addSubscriptionUrl requested")
 viewModelScope.launch {
 val source = url.trim()
 if (source.startsWith("https://", ignoreCase = true) || source.startsWith("http://", ignoreCase = true)) {
 importSubscriptionSource(url)
 } else {
 importDirectProxy(url)
 }
 }
 }

 /**
  * Does nothing while an auto-select or a speed test is running. Otherwise it cancels any ping or
  * earlier auto-select, then connects to the first server the repository returns for the scope.
  */
 fun autoSelect(scope: AutoSelectScope) {
 DebugLogger.info(context, "HomeViewModel", "HomeViewModel.autoSelect scope=${scope.label()}")
 if (!autoSelecting.value && !speedTestRunning.value) {
 cancelBackgroundWork("auto select")
 autoSelectJob =
 viewModelScope.launch {
 autoSelecting.value = true
 try {
 serverRepository.autoSelect(scope).firstOrNull()?.let { connectToServer(it) }
 } finally {
 autoSelecting.value = false
 }
 }
 }
 }

 /**
  * valueOf is case-sensitive and throws for unknown names, so a stored mode such as "bypass_lan"
  * falls back to BYPASS_LAN.
  */
 internal suspend fun buildVpnConfig(server: Server): VpnConfig {
 val settings = prefs.buildTunnelConfig(server.id)
 val routingMode = runCatching { RoutingMode.valueOf(settings.routingMode) }.getOrDefault(RoutingMode.BYPASS_LAN)
 return VpnConfig(
 server = server,
 dnsServer = settings.dnsServer,
 mtu = settings.mtu,
 bypassApps = settings.bypassApps.toList(),
 bypassMode = settings.bypassMode,
 routingMode = routingMode,
 enableIPv6 = settings.ipv6,
 customRoutingJson = settings.customRoutingJson,
 )
 }

 /**
  * Cancels the ping and auto-select jobs, then resets all ping state synchronously so the UI shows
  * idle at once. The cancelled run's own handlers then find pingJob null and skip their updates.
  */
 internal fun cancelBackgroundWork(reason: String) {
 val pingJobLocal = pingJob
 if (pingJobLocal != null && pingJobLocal.isActive) {
 DebugLogger.info(context, "HomeViewModel", "cancel ping work: $reason")
 pingJobLocal.cancel()
 }
 val autoSelectJobLocal = autoSelectJob
 if (autoSelectJobLocal != null && autoSelectJobLocal.isActive) {
 DebugLogger.info(context, "HomeViewModel", "cancel auto-select: $reason")
 autoSelectJobLocal.cancel()
 }
 autoSelectJob = null
 pingProgress.value = null
 pingJob = null
 pingMode = null
 pingInProgress.value = false
 currentPingTarget.value = null
 pingResults.value = emptyMap()
 }

 /** Connects to the best server of the list (fastConnectCoroutine), in the view model's scope. */
 fun fastConnect() {
 viewModelScope.launch { fastConnectCoroutine() }
 }

 fun connectToServer(server: Server) {
 val now = System.currentTimeMillis()
 // Repeated taps on the same server within a short window are ignored
 if (server.id == lastTapServerId && now - lastTapTime < 650L) {
 DebugLogger.info(
 context,
 "HomeViewModel",
 "HomeViewModel.connectToServer duplicate tap ignored serverId=${server.id}",
 )
 return
 }
 // Only accepted taps restart the window. Example: taps at 0, 400 and 700 ms; the 400 ms tap is
 // ignored and the 700 ms tap passes, because 700 − 0 ≥ 650.
 lastTapTime = now
 lastTapServerId = server.id
 DebugLogger.info(
 context,
 "HomeViewModel",
 "HomeViewModel.connectToServer serverId=${server.id} ${server.protocol.name} ${server.address}:${server.port}",
 )
 // The selection is shown immediately, before the repository lookup and the connect.
 selectedServerId.value = server
 viewModelScope.launch {
 val target = refreshServer(server) ?: server
 pingAllUseCase.connect(target, null)
 }
 }

 internal fun currentStatus(): HomeStatus? = statusEvent.value?.status

 /**
  * Tries the UI selection first, then the connected server or else the repository's selected
  * server, each re-read through refreshServer, and finally findFallbackServer.
  */
 internal suspend fun resolveSelectedServer(): Server? {
 val selected = selectedServerId.value
 if (selected != null) {
 refreshServer(selected)?.let { return it }
 }
 val connected = configState.value as? ConnectionState.Connected
 val server = connected?.server ?: selectedServer.value
 if (server != null) {
 refreshServer(server)?.let { return it }
 }
 return findFallbackServer()
 }

 /**
  * A null or non-positive lastServerId is skipped. servers.value may still be empty when nothing
  * collects it, so the last step queries every server directly.
  */
 internal suspend fun findFallbackServer(): Server? {
 val lastServerId = prefs.lastServerId.first() ?: 0L
 if (lastServerId > 0L) {
 serverRepository.getServerById(lastServerId)?.let { return it }
 }
 serverRepository.findPreferredServer()?.let { return it }
 servers.value.firstOrNull()?.let { return it }
 return serverRepository.getAllServers().firstOrNull()
 }

 /**
  * Each message both replaces the shown status and goes out as a one-off effect.
  */
 private fun emitMessage(message: HomeMessage) {
 setStatus(message.status)
 legacyEffectChannel.tryEmit(message)
 }

 /**
  * Compares the fingerprints of the active server and config with those of the stored copy, both
  * built from the current settings. On a difference it selects and connects to the stored copy and
  * returns true.
  */
 internal suspend fun reconnectIfChanged(reason: String): Boolean {
 val connected = configState.value as? ConnectionState.Connected ?: return false
 val activeServer = connected.server
 val freshServer = refreshServer(activeServer) ?: return false
 val freshConfig = buildVpnConfig(freshServer)
 val activeConfig = buildVpnConfig(activeServer)
 if (ServerFingerprints.configFingerprint(activeServer, activeConfig) != ServerFingerprints.configFingerprint(freshServer, freshConfig)) {
 selectedServerId.value = freshServer
 DebugLogger.info(
 context,
 "HomeViewModel",
 "active VPN config changed after $reason; reconnecting same logical serverId=${freshServer.id}" +
 " old=${activeServer.address}:${activeServer.port} new=${freshServer.address}:${freshServer.port}",
 )
 pingAllUseCase.connect(freshServer, null)
 return true
 }
 return false
 }

 /**
  * Prunes expired requests and takes the pending one under the store's lock, then builds the
  * prompt label from the URL.
  */
 fun loadExternalDeepLink() {
 val store = pinnedServerStore
 val request =
 synchronized(DeepLinkStore.LOCK) {
 store.pruneExpired()
 store.findPending(store.clock())
 }
 val prompt =
 if (request != null) {
 // An unparsable URL gives a null URI, so the scheme is empty and the host is null.
 val uri = runCatching { URI(request.url.trim()) }.getOrNull()
 val scheme = uri?.scheme?.lowercase() ?: ""
 // Only short hosts made of address characters are shown
 val host =
 uri?.host?.lowercase()?.takeIf { value ->
 value.length <= 80 &&
 value.all { it.isLetterOrDigit() || it in setOf('.', ':', '-', '[', ']') }
 }
 val label =
 when (request.kind.ordinal) {
 1 ->
 when {
 scheme == "https" && host != null -> host
 scheme == "https" -> "HTTPS"
 else -> "JSON"
 }
 0, 2 ->
 when {
 (scheme == "https" || scheme == "http") && host != null -> host
 scheme == "https" -> "HTTPS"
 scheme == "http" -> "HTTP"
 scheme.isNotBlank() &&
 scheme.length <= 16 &&
 scheme.all { it.isLetterOrDigit() || it == '-' } ->
 if (host == null) scheme.uppercase() else "${scheme.uppercase()} \u00b7 $host"
 else -> "VPN"
 }
 else -> throw NoWhenBranchMatchedException()
 }
 ExternalDeepLinkPrompt(request.id, request.kind, label)
 } else {
 null
 }
 // A null prompt clears any prompt that was shown before.
 externalDeepLinkPrompt.value = prompt
 }

 /**
  * Looks up the server by id first, then falls back to an equivalent server.
  */
 private suspend fun refreshServer(server: Server): Server? {
 serverRepository.getServerById(server.id)?.let { return it }
 return serverRepository.findEquivalent(server)
 }

 fun setStatus(status: HomeStatus?) {
 statusEvent.value = if (status != null) StatusEvent(status, statusSequence.incrementAndGet()) else null
 }

 /**
  * Skipped when the status is null, when notifications are disabled in settings, or on API 33+
  * without POST_NOTIFICATIONS. The channel is created on each call, which on API 26+ only updates
  * the name and description of an existing channel.
  */
 internal suspend fun notifyStatus(status: HomeStatus?) {
 if (status == null) {
 return
 }
 val canNotify =
 !(Build.VERSION.SDK_INT >= 33 &&
 ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") !=
 PackageManager.PERMISSION_GRANTED)
 if (prefs.notificationsEnabled.first() && canNotify) {
 val manager = context.getSystemService(NotificationManager::class.java)
 if (manager != null) {
 val localized = LanguageManager.wrapContext(context)
 if (Build.VERSION.SDK_INT >= 26) {
 val channel =
 NotificationChannel(
 "tellario_subscription_updates",
 localized.getString(2131689701),
 NotificationManager.IMPORTANCE_DEFAULT,
 )
 channel.description = localized.getString(2131689702)
 manager.createNotificationChannel(channel)
 }
 // The request code and the notification id are fixed, so each status notification replaces the
 // previous one. FLAG_IMMUTABLE is required for PendingIntents on API 31+.
 val contentIntent =
 PendingIntent.getActivity(
 context,
 24021,
 Intent(context, MainActivity::class.java),
 PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
 )
 val text = StatusMessages.text(status, context)
 val notification =
 NotificationCompat.Builder(context, "tellario_subscription_updates")
 .setSmallIcon(2131165289)
 .setContentTitle("Tellario")
 .setContentText(text)
 .setStyle(NotificationCompat.BigTextStyle().bigText(text))
 .setContentIntent(contentIntent)
 .setAutoCancel(true)
 .build()
 manager.notify(24021, notification)
 }
 }
 }

 // The names the action files (home/*Coroutine.kt, *Job.kt) and the Compose code use for this
 // view model's collaborators and state.
 @JvmField val appContext: Context = context
 /**
  * Each of these getters returns the very object it names, so a write through importingState, for
  * example, changes importing itself.
  */
 internal val settings: SettingsRepository get() = prefs
 internal val connectVpnUseCase: ConnectVpnUseCase get() = pingAllUseCase
 internal val disconnectVpnUseCase: AppContextHolder get() = connectionEvents
 internal val providerHelper: ProviderHelper get() = importProxyUrl
 /**
  * This is the same MutableStateFlow as selectedServerId.
  */
 @JvmField val connectingServerState: MutableStateFlow<Server?> = selectedServerId
 /** The import results, as the subscription URL input and the source tabs read them. */
 @JvmField val effectsFlow: SharedFlow<HomeMessage> = effects
 /**
  * Every effect name below shares the one SharedFlow, so each message reaches all of their
  * collectors.
  */
 @JvmField val subscriptionStatus: SharedFlow<HomeMessage> = effects
 /** The import results as the empty home's URL input reads them (SourceTabs' status; null until the first). */
 @JvmField val sourceTab: B4.C_2 = B4.C_2.of(effects.stateIn(viewModelScope, SharingStarted.Eagerly, null))
 @JvmField val uiState: SharedFlow<HomeMessage> = effects
 internal val connectedServer: MutableStateFlow<Server?> get() = selectedServerId
 internal val selectedServerState: StateFlow<Server?> get() = selectedServer
 internal val vpnConfigState: StateFlow<ConnectionState> get() = configState
 internal val serverSelectionState: MutableStateFlow<ExternalDeepLinkPrompt?> get() = externalDeepLinkPrompt
 internal val importingState: MutableStateFlow<Boolean> get() = importing
 /**
  * subscriptionBusy, subscriptionBusyState and autoSelectingState all expose the autoSelecting
  * flag.
  */
 internal val subscriptionBusy: MutableStateFlow<Boolean> get() = autoSelecting
 internal val subscriptionBusyState: MutableStateFlow<Boolean> get() = autoSelecting
 internal val autoSelectingState: MutableStateFlow<Boolean> get() = autoSelecting
 /** The id of the server a ping run is measuring (null between servers and runs). */
 @JvmField val pingProgressState: B4.X_2 = B4.X_2.of(currentPingTarget)
 /** The run's progress, Pair(done, total) when it pings a chosen set of servers. */
 internal val autoSelectState: MutableStateFlow<Any?> get() = pingProgress
 /** The ids a ping run has started and not finished. */
 private val pendingPingIds = MutableStateFlow<Any?>(emptySet<Long>())
 internal val pingingState: MutableStateFlow<Boolean> get() = pingInProgress
 @JvmField val pingResultsState: B4.X_2 = B4.X_2.of(pendingPingIds)
 // The same states under the names disclosure/ConfigBuilder (a finished server's callback) reads.
 @JvmField val pendingProbeIds: B4.X_2 = pingResultsState
 @JvmField val currentProbeId: B4.X_2 = pingProgressState
 @JvmField val probeProgress: B4.X_2 = B4.X_2.of(pingProgress)
 /**
  * Exposes the speed-test state as a writable flow.
  */
 internal val statusState: MutableStateFlow<Any> get() = speedTestState
 /** The last connection ConnectionStateCollector handled. */
 internal val refreshLimiter = RefreshLimiter()

 fun cancelWork(reason: String) = cancelBackgroundWork(reason)
 /** The home banner's click: the shown status goes away. */
 fun dismissStatus() = setStatus(null)
 /**
  * These wrappers forward unchanged. customDnsFlow returns the fallback server, and
  * providerServersFlow and currentOrDefaultServer both return resolveSelectedServer.
  */
 internal suspend fun customDnsFlow(): Server? = findFallbackServer()
 internal suspend fun providerServersFlow(): Server? = resolveSelectedServer()
 internal suspend fun currentOrDefaultServer(): Server? = resolveSelectedServer()
 internal suspend fun refreshDueSubscriptions() = refreshSubscriptionsOnLaunch()
 internal suspend fun activeConfigState(server: Server): Server? = refreshServer(server)
 /**
  * Only sets the selection; nothing is connected and no status is set.
  */
 internal fun connectServerSuccess(server: Server) {
 selectedServerId.value = server
 }
 /** Shows [server] as the chosen one (the body of settings/SelectServerContinuation); it does not connect. */
 internal fun selectServer(server: Server) {
 DebugLogger.logMessage(context, "HomeViewModel", "HomeViewModel.selectServer serverId=${server.id} ${server.protocol.name} ${server.address}:${server.port}")
 selectedServerId.value = server
 // The status shows the server's label as built by ServerNameSanitizer.
 setStatus(HomeStatus(app.cache.ServerNameSanitizer.serverLabel(server, null)))
 }
 /**
  * Only logs both ids; the selection is left as it is.
  */
 internal fun preserveSelectedServerAfterConnect(connected: Server, selected: Server?) {
 DebugLogger.info(context, "HomeViewModel", "keeping selected serverId=${selected?.id} while connected serverId=${connected.id}")
 }
 // A refresh ends by publishing its status (the status notification).
 internal fun currentConfig(): HomeStatus? = currentStatus()
 internal suspend fun persistConfig(status: HomeStatus?) = notifyStatus(status)
 internal suspend fun publishState(status: HomeStatus?) = notifyStatus(status)
 /**
  * Returns the current status only when it is the ImportFailed object itself (compared by
  * identity).
  */
 internal fun importError(): HomeStatus? = currentStatus()?.takeIf { it === ImportFailed }
 internal fun showUnsupportedInput() = setStatus(ImportFailed)
 internal suspend fun importSubscriptionUrl(url: String): Boolean = importSubscriptionSource(url)
 internal suspend fun importDirectProxyUri(uri: String): Boolean = importDirectProxy(uri)
 internal suspend fun importSubscription(input: String): Boolean = importSubscriptionSource(input)
 /** A confirmed routing deep link: its rules become the custom routing JSON. */
 internal suspend fun applyConfirmedRouting(json: String): Boolean {
 prefs.writeSetting(SettingsRepository.CUSTOM_ROUTING_JSON, json)
 return true
 }
 internal fun pendingConnectionState() = loadExternalDeepLink()
 /** The provider groups with their members and servers, as the catalog shows them. */
 internal val lastProviderCatalogRows: StateFlow<List<ProviderCatalogRow>> =
 combine(
 serverRepository.observeServers(),
 providerGroupRepository.dao.observeGroups(),
 providerGroupRepository.dao.observeMembers(),
 ) { servers, groups, members ->
 groups.map { group ->
 val groupMembers = members.filter { it.subscriptionId == group.subscriptionId && it.groupProviderIdentitySha256 == group.providerIdentitySha256 }
 val memberServers = servers.filter { server -> groupMembers.any { it.memberProviderIdentitySha256 == server.providerIdentitySha256 } }
 ProviderCatalogRow.ProviderGroup(group, groupMembers.size, groupMembers, memberServers)
 }
 }
 .catch { emit(emptyList()) }
 .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
 /**
  * Keys are added and never removed here, so each key runs its block at most once per view model.
  * A block that throws still leaves its key marked.
  */
 private val debounceKeys = HashSet<String>()
 /** Runs [block] once per [key]. */
 internal suspend fun debounce(key: String, block: suspend () -> Unit) {
 if (debounceKeys.add(key)) block()
 }

 /**
  * Launches refreshAllCoroutine in viewModelScope.
  */
 fun refreshAll() {
 viewModelScope.launch { refreshAllCoroutine() }
 }

 /**
  * A second call while a test runs is ignored. The flag is cleared in finally even when the job is
  * cancelled, and autoSelect refuses to start while it is set.
  */
 fun runSpeedTest() {
 if (speedTestRunning.value) return
 speedTestRunning.value = true
 importJob = viewModelScope.launch {
 try {
 LoadStateJob(this@HomeViewModel)
 } finally {
 speedTestRunning.value = false
 }
 }
 }

 companion object {
 /**
  * Compared with the stored lastRefreshVersion. A different value makes
  * refreshSubscriptionsOnLaunch refresh each auto-updating subscription once, whatever its
  * interval.
  */
 private const val LAUNCH_REFRESH_VERSION = 69

 // Derives a display name from the second-level domain, e.g. "example" -> "Example"
 fun subscriptionNameFromUrl(url: String): String? {
 try {
 var host: String? = URL(url.trim()).host
 if (host == null || host.isBlank()) {
 host = null
 }
 val parts = host?.split('.') ?: emptyList()
 if (host != null) {
 if (parts.size >= 2) {
 host = parts[parts.size - 2]
 if (host.isNotEmpty()) {
 host = host[0].toString().uppercase() + host.substring(1)
 }
 }
 return host
 }
 } catch (e: Exception) {
 // Not a parsable URL
 }
 return null
 }
 }
}
