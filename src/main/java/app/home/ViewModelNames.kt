/*
 * Maps the names the view models and their action files use onto SettingsRepository's flows, keys
 * and setters, and adapts a few other services the same way. Most entries are one-line extension
 * properties or functions that return or call the real member, so reading or writing through an
 * alias reaches the same flow or preference key. Two DataStore edit overloads let either a suspend
 * lambda or a (prefs, continuation) function serve as the edit body. The file-wide unchecked-cast
 * suppression covers the casts in that adapter and in refresh.
 */
@file:Suppress("UNCHECKED_CAST")

package app.home

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.dallavex.android.data.model.ProviderGroup
import app.dallavex.android.data.model.ProviderGroupMember
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.VpnConfig
import app.ondemand.ServerListRepository
import app.ondemand.SettingsRepository
import app.subscription2.ConnectVpnUseCase
import app.tellario.presentation.HomeVisibility
import U.ProviderHelper as ProviderHelperU
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.edit as editPreferences

/*
 * The view models and their action files read the repositories under other names than the
 * repositories declare: SettingsViewModel under R8's field names (settings.j ... t0, in the
 * order SettingsRepository declares its flows), the action files under older names. Each name
 * here hands on to the member it stands for.
 */

// SettingsRepository flows under R8's field names (SettingsViewModel).
@get:JvmName("get_j") internal val SettingsRepository.j: Flow<Boolean> get() = autoConnect
@get:JvmName("get_k") internal val SettingsRepository.k: Flow<String> get() = language
/**
 * l carries no JvmName because this file declares no L. j, k, m through z and b do carry get_
 * names: both j and J, for example, would otherwise compile to a static getJ(SettingsRepository)
 * in this file's class, and the JVM rejects that duplicate signature.
 */
internal val SettingsRepository.l: Flow<Boolean> get() = autoUpdate
@get:JvmName("get_m") internal val SettingsRepository.m: Flow<Int> get() = updateInterval
@get:JvmName("get_n") internal val SettingsRepository.n: Flow<Boolean> get() = pingOnAdd
@get:JvmName("get_o") internal val SettingsRepository.o: Flow<Boolean> get() = pingOnUpdate
@get:JvmName("get_p") internal val SettingsRepository.p: Flow<Boolean> get() = notifyOnUpdate
@get:JvmName("get_q") internal val SettingsRepository.q: Flow<Boolean> get() = showSpeedNotif
@get:JvmName("get_r") internal val SettingsRepository.r: Flow<Boolean> get() = quietNotification
@get:JvmName("get_s") internal val SettingsRepository.s: Flow<String> get() = userAgent
@get:JvmName("get_u") internal val SettingsRepository.u: Flow<String> get() = dnsServer
@get:JvmName("get_v") internal val SettingsRepository.v: Flow<Int> get() = mtu
@get:JvmName("get_w") internal val SettingsRepository.w: Flow<Boolean> get() = ipv6
@get:JvmName("get_x") internal val SettingsRepository.x: Flow<String> get() = theme
@get:JvmName("get_y") internal val SettingsRepository.y: Flow<Set<String>> get() = bypassApps
@get:JvmName("get_z") internal val SettingsRepository.z: Flow<Boolean> get() = bypassMode
internal val SettingsRepository.A: Flow<String> get() = routingMode
internal val SettingsRepository.B: Flow<String> get() = customRoutingJson
internal val SettingsRepository.D: Flow<String> get() = widgetConnectMode
internal val SettingsRepository.E: Flow<String> get() = pingMethod
internal val SettingsRepository.F: Flow<String> get() = pingDisplayStyle
internal val SettingsRepository.G: Flow<String> get() = providerPanelUrl
internal val SettingsRepository.H: Flow<Int> get() = devicePriceRub
internal val SettingsRepository.I: Flow<String> get() = premiumFeaturesJson
internal val SettingsRepository.J: Flow<String> get() = uiMode
internal val SettingsRepository.K: Flow<Boolean> get() = tunnelLogsEnabled
/**
 * An unset primary id, stored as null, is emitted as 0L. N, O, S and T map the same way, so code
 * reading these aliases never sees null.
 */
internal val SettingsRepository.M: Flow<Long> get() = priorityPrimaryServerId.map { it ?: 0L }
internal val SettingsRepository.N: Flow<Long> get() = priorityReserve1ServerId.map { it ?: 0L }
internal val SettingsRepository.O: Flow<Long> get() = priorityReserve2ServerId.map { it ?: 0L }
internal val SettingsRepository.P: Flow<Boolean> get() = priorityFastestMode
internal val SettingsRepository.Q: Flow<String> get() = autoSelectMode
internal val SettingsRepository.R: Flow<Boolean> get() = onDemandEnabled
internal val SettingsRepository.S: Flow<Long> get() = onDemandWifiServerId.map { it ?: 0L }
internal val SettingsRepository.T: Flow<Long> get() = onDemandCellularServerId.map { it ?: 0L }
internal val SettingsRepository.U: Flow<Boolean> get() = onDemandScheduleEnabled
internal val SettingsRepository.V: Flow<Int> get() = onDemandScheduleStartMinutes
internal val SettingsRepository.W: Flow<Int> get() = onDemandScheduleEndMinutes
internal val SettingsRepository.X: Flow<Boolean> get() = onDemandRestoreLast
internal val SettingsRepository.Y: Flow<Set<String>> get() = favoriteServerIds
internal val SettingsRepository.Z: Flow<Boolean> get() = widgetShowStatus
internal val SettingsRepository.a0: Flow<Boolean> get() = widgetShowServer
internal val SettingsRepository.b0: Flow<Boolean> get() = widgetShowSpeed
internal val SettingsRepository.c0: Flow<Boolean> get() = widgetShowPing
internal val SettingsRepository.d0: Flow<Boolean> get() = widgetShowTraffic
internal val SettingsRepository.e0: Flow<Boolean> get() = widgetShowSession
internal val SettingsRepository.f0: Flow<Boolean> get() = widgetHideLockScreen
internal val SettingsRepository.g0: Flow<String> get() = widgetStyle
internal val SettingsRepository.h0: Flow<String> get() = widgetTapAction
internal val SettingsRepository.j0: Flow<String> get() = tellarioActiveSourceKey
internal val SettingsRepository.k0: Flow<Boolean> get() = tellarioWelcomeSeen
/**
 * l0 declares no type and takes whatever type tellarioThemeMode has, so changing that member
 * changes this alias with it.
 */
internal val SettingsRepository.l0 get() = tellarioThemeMode
/** The provider style scope key ("home_only" / "entire_app" / "all") as a HomeVisibility. */
internal val SettingsRepository.m0: Flow<HomeVisibility> get() =
    tellarioProviderStyleScope.map { ProviderHelperU.parseHomeVisibility(it) }
internal val SettingsRepository.n0: Flow<Boolean> get() = tellarioProviderLogoEnabled
internal val SettingsRepository.o0: Flow<Boolean> get() = tellarioProviderBackgroundEnabled
internal val SettingsRepository.p0: Flow<Boolean> get() = tellarioProviderActionsEnabled
internal val SettingsRepository.q0: Flow<Boolean> get() = hotspotProxyEnabled
internal val SettingsRepository.r0: Flow<Int> get() = hotspotProxyPort
internal val SettingsRepository.s0: Flow<String> get() = hotspotProxyUsername
internal val SettingsRepository.t0: Flow<String> get() = hotspotProxyPassword
/** R8's name for the repository's DataStore (its second field). */
@get:JvmName("get_b") internal val SettingsRepository.b: DataStore<Preferences> get() = dataStore

// SettingsRepository under the names the action files use.
internal val SettingsRepository.ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO
internal val SettingsRepository.autoConnectFlow: Flow<Boolean> get() = autoConnect
internal val SettingsRepository.welcomeSeenFlow: Flow<Boolean> get() = tellarioWelcomeSeen
internal val SettingsRepository.bypassAppsFlow: Flow<Set<String>> get() = bypassApps
/** The favourite server ids, stored as decimal strings. */
internal val SettingsRepository.activeSubscriptionIdsFlow: Flow<Set<Long>> get() =
    favoriteServerIds.map { ids -> ids.mapNotNull { it.toLongOrNull() }.toSet() }
/**
 * Each setter below writes one key through writeSetting, and the key, not the function name,
 * decides which setting changes: setVpnEnabled(true) sets AUTO_CONNECT, and
 * setCloudSyncEnabled(true) sets IPV6.
 */
internal suspend fun SettingsRepository.setSelectedProfileId(serverId: Long) {
    writeSetting(SettingsRepository.LAST_SERVER_ID, serverId)
}
internal suspend fun SettingsRepository.setAppLanguage(language: String) {
    writeSetting(SettingsRepository.LANGUAGE, language)
}
internal suspend fun SettingsRepository.setOnDemand(enabled: Boolean) {
    writeSetting(SettingsRepository.ON_DEMAND_ENABLED, enabled)
}
internal suspend fun SettingsRepository.setVpnEnabled(enabled: Boolean) {
    writeSetting(SettingsRepository.AUTO_CONNECT, enabled)
}
internal suspend fun SettingsRepository.setCloudSyncEnabled(enabled: Boolean) {
    writeSetting(SettingsRepository.IPV6, enabled)
}
// The two Int text rows (settings/TextInputHandler kinds 0 and 2, which no screen builds yet): the
// repository's remaining Int setters.
internal suspend fun SettingsRepository.setBypassMode(port: Int) {
    // The Int is handed on as the proxy port with no range check here: setBypassMode(8080) passes
    // 8080 to setHotspotProxyPort.
    setHotspotProxyPort(port)
}
internal suspend fun SettingsRepository.setPriority(hours: Int) {
    // hours is forwarded without conversion, so setPriority(6) calls setUpdateInterval(6).
    setUpdateInterval(hours)
}
// The on-demand rows (UserSettingsViewModel's repository actions).
internal val SettingsRepository.dispatcher: CoroutineDispatcher get() = Dispatchers.IO
/**
 * Schedule bounds are written as minutes exactly as passed, with no clamping here; a start of 8:30
 * arrives as 510.
 */
internal suspend fun SettingsRepository.applyServerAction(minutes: Int) {
    writeSetting(SettingsRepository.ON_DEMAND_SCHEDULE_START_MINUTES, minutes)
}
internal suspend fun SettingsRepository.applyProviderAction(minutes: Int) {
    writeSetting(SettingsRepository.ON_DEMAND_SCHEDULE_END_MINUTES, minutes)
}
/**
 * The on-demand Wi-Fi server id is written as a Long under ON_DEMAND_WIFI_SERVER_ID; S reads it
 * back with null mapped to 0L.
 */
internal suspend fun SettingsRepository.applySubscriptionAction(serverId: Long) {
    writeSetting(SettingsRepository.ON_DEMAND_WIFI_SERVER_ID, serverId)
}
/**
 * vpnRepository returns the view model's settings instance itself, not a separate store.
 */
internal val SettingsViewModel.vpnRepository: SettingsRepository get() = settings

// Keys under the names the action files use (SettingsRepository.widgetShowPing, ...).
internal val SettingsRepository.Companion.widgetShowStatus get() = WIDGET_SHOW_STATUS
internal val SettingsRepository.Companion.widgetShowServer get() = WIDGET_SHOW_SERVER
internal val SettingsRepository.Companion.widgetShowSpeed get() = WIDGET_SHOW_SPEED
internal val SettingsRepository.Companion.widgetShowPing get() = WIDGET_SHOW_PING
internal val SettingsRepository.Companion.widgetShowTraffic get() = WIDGET_SHOW_TRAFFIC
internal val SettingsRepository.Companion.widgetShowSession get() = WIDGET_SHOW_SESSION
internal val SettingsRepository.Companion.widgetHideLockScreen get() = WIDGET_HIDE_LOCK_SCREEN
internal val SettingsRepository.Companion.showSpeedNotif get() = SHOW_SPEED_NOTIF
internal val SettingsRepository.Companion.pingOnUpdate get() = PING_ON_UPDATE
internal val SettingsRepository.Companion.notifyOnUpdate get() = NOTIFY_ON_UPDATE
internal val SettingsRepository.Companion.dnsServer get() = DNS_SERVER
internal val SettingsRepository.Companion.routingMode get() = ROUTING_MODE

/**
 * Runs one of the decompiled preference edit blocks (app.ondemand.*Suspend, *Continuation: a
 * (MutablePreferences, Continuation) function) as a DataStore edit.
 */
internal suspend fun DataStore<Preferences>.edit(block: Function2<*, *, *>): Preferences =
    editPreferences { prefs: MutablePreferences ->
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (block as Function2<Any?, Any?, Any?>).invoke(prefs, continuation)
        }
    }

// ConnectVpnUseCase under the names the view model uses.
/** Fast connect: the verified candidate is connected with its profile fingerprint checked by the service. */
internal fun ConnectVpnUseCase.record(candidate: app.ondemand.VerifiedFastConnectCandidate) {
    // The verified candidate goes on unchanged to connectVerifiedFast.
    connectVerifiedFast(candidate)
}

/**
 * fallbackServerIds may be null and is passed to connectServer as given.
 */
internal fun ConnectVpnUseCase.connect(server: Server, fallbackServerIds: LongArray?) {
    connectServer(server, fallbackServerIds)
}

/** The connection starts from the server; the built config is not handed on. */
internal fun ConnectVpnUseCase.connect(config: VpnConfig, server: Server) {
    // This overload always passes null fallback ids to connectServer.
    connectServer(server, null)
}

/**
 * The result is typed Any, so callers must check its type before using it. The arguments keep
 * resolve's order.
 */
internal fun ProviderHelperU.resolveProviderSelection(
    group: ProviderGroup,
    members: List<ProviderGroupMember>,
    servers: List<Server>,
): Any = ProviderHelperU.resolve(group, members, servers)

// SettingsRepository under the names HomeViewModel uses.
internal val SettingsRepository.uiStyle: Flow<String> get() = uiMode
internal val SettingsRepository.customDns: Flow<String> get() = dnsServer
/** The ping method ("HTTP_GET", ...). */
internal val SettingsRepository.connectMode: Flow<String> get() = pingMethod
internal val SettingsRepository.pingAfterImport: Flow<Boolean> get() = pingOnAdd
internal val SettingsRepository.notificationsEnabled: Flow<Boolean> get() = notifyOnUpdate
/**
 * lastRefreshVersion reads appVersionRefreshed, and LAST_REFRESH_VERSION below names its key, so
 * the flow and the key alias describe one entry.
 */
internal val SettingsRepository.lastRefreshVersion: Flow<Int> get() = appVersionRefreshed
internal val SettingsRepository.autoUpdateEnabled: Flow<Boolean> get() = autoUpdate
internal val SettingsRepository.updateIntervalHours: Flow<Int> get() = updateInterval
internal val SettingsRepository.Companion.LAST_REFRESH_VERSION get() = APP_VERSION_REFRESHED
internal val SettingsRepository.Companion.CUSTOM_SOURCE get() = CUSTOM_SOURCE_KEY
internal val SettingsRepository.Companion.SOURCE_MODE get() = SOURCE_MODE_KEY
/**
 * These two keys are defined only here. DataStore Preferences keys compare by name, so any other
 * string key created with the same name would address the same stored entry.
 */
private val CUSTOM_SOURCE_KEY = androidx.datastore.preferences.core.stringPreferencesKey("custom_source")
private val SOURCE_MODE_KEY = androidx.datastore.preferences.core.stringPreferencesKey("source_mode")
/**
 * putString writes any String key through writeSetting, for example putString(SOURCE_MODE, mode).
 */
internal suspend fun SettingsRepository.putString(key: Preferences.Key<String>, value: String) {
    writeSetting(key, value)
}
/** Auto-connect is skipped while the VPN is on demand (the service then decides). */
internal val SettingsRepository.skipAutoConnectFlow: Flow<Boolean> get() = onDemandEnabled

// The import use cases under the names the view model uses.
internal suspend fun subscription.SubscriptionFetcher.refresh(subscription: app.dallavex.android.data.model.Subscription): Result<List<Server>> =
    refreshSubscription(subscription).map { it as List<Server> }
/**
 * importProxy returns whatever refresh(input) returns, with no mapping.
 */
internal suspend fun app.subscription2.SubscriptionRefresher.importProxy(input: String) = refresh(input)

/**
 * Without this JvmName, both edit overloads would compile to edit(DataStore, Function2,
 * Continuation), because a suspend (MutablePreferences) -> Unit is also a Function2 on the JVM.
 * The distinct JVM name lets the two coexist.
 */
@JvmName("editSuspending")
internal suspend fun DataStore<Preferences>.edit(block: suspend (MutablePreferences) -> Unit): Preferences =
    editPreferences(block)

// The deep-link store under the names the view model uses.
internal fun app.cache.DeepLinkStore.clock(): Long = ((clock as Function0<*>).invoke() as Number).toLong()
/** Loading the pending request clears an expired one. */
internal fun app.cache.DeepLinkStore.pruneExpired() {
    // The pending request that loadPending returns is discarded; only the call's clearing of an
    // expired request remains.
    loadPending(clock())
}
/**
 * findPending takes the time from the caller instead of reading clock() itself.
 */
internal fun app.cache.DeepLinkStore.findPending(now: Long) = loadPending(now)
/**
 * url is the request's payload string under another name.
 */
internal val app.cache.ExternalDeepLinkRequest.url: String get() = payload

/** Pings the servers whose ids are in [keys] (decimal strings), every server when null. */
internal fun HomeViewModel.pingAll(notify: Boolean, keys: LinkedHashSet<String>?) =
    pingAll(keys?.mapNotNullTo(LinkedHashSet()) { it.toLongOrNull() }, notify)
