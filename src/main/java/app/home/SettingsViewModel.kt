/*
 * Backs the settings screen by exposing each stored repository preference as a StateFlow held in
 * viewModelScope. Most setters launch a coroutine there that writes through the repository or a
 * DataStore edit job. Automation state instead lives in plain MutableStateFlows, seeded from
 * AccessChecker and updated by hand. Service actions reach DallaVexService as explicit intents,
 * and a Mutex serializes favourites toggles.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.automation.AccessChecker
import app.cache.DebugLogger
import app.cache.DeviceHeaders
import app.network.ClientSetup
import app.ondemand.SettingsRepository
import app.dallavex.android.service.DallaVexService
import app.tellario.presentation.ChangeEvent
import app.tellario.presentation.HomeVisibility
import app.tellario.presentation.SubmitFlags
import app.textinput.Holder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SettingsViewModel(context: Context, prefs: SettingsRepository, hwidManager: DeviceHeaders, vpnState: Holder?) : androidx.lifecycle.a0_2() {
    /**
     * Used to address DallaVexService intents and start them, to build the AccessChecker, and as
     * the logging context when a start fails.
     */
    internal val context = context
    val settings = prefs
    /** The settings repository under the name the clipboard and credentials actions use. */
    val repository get() = settings
    internal val hwidManager = hwidManager
    internal val vpnState = vpnState

    init {
        // The client is built and configured here, but the instance is not kept.
        val builder = O4.q_2()
        ClientSetup.configure(builder)
        O4.r_2(builder)
    }

    /**
     * Must stay above the automation flows, because Kotlin runs property initializers top to
     * bottom and automationEnabled and automationSchedule read this checker as they are
     * initialized.
     */
    private val automation = AccessChecker(context)
    /**
     * Each stateIn here turns one repository flow into a StateFlow living in viewModelScope. Its
     * third argument is the value readers get until that flow first emits, so early UI shows these
     * defaults rather than stored values.
     */
    val connectOnBoot = settings.j.stateIn(viewModelScope, B4.M_2.a(2), false)
    val language = settings.k.stateIn(viewModelScope, B4.M_2.a(2), "ru")
    val notificationsEnabled = settings.l.stateIn(viewModelScope, B4.M_2.a(2), false)
    val retryCount = settings.m.stateIn(viewModelScope, B4.M_2.a(2), 2)
    val keepAlive = settings.n.stateIn(viewModelScope, B4.M_2.a(2), false)
    val autoUpdate = settings.o.stateIn(viewModelScope, B4.M_2.a(2), false)
    val killSwitch = settings.p.stateIn(viewModelScope, B4.M_2.a(2), false)
    val splitTunnel = settings.q.stateIn(viewModelScope, B4.M_2.a(2), false)
    val userAgent = settings.s.stateIn(viewModelScope, B4.M_2.a(2), "Tellario/0.6.11")
    val hwidEnabled = settings.hwidEnabled.stateIn(viewModelScope, B4.M_2.a(2), true)
    val dnsServer = settings.u.stateIn(viewModelScope, B4.M_2.a(2), "1.1.1.1")
    val mtu = settings.v.stateIn(viewModelScope, B4.M_2.a(2), 1500)
    val ipv6Enabled = settings.w.stateIn(viewModelScope, B4.M_2.a(2), false)
    private val background = settings.x.stateIn(viewModelScope, B4.M_2.a(2), "aurora")
    val protocolMode = settings.y.stateIn(viewModelScope, B4.M_2.a(2), Z3.y_2.Q)
    val showStats = settings.z.stateIn(viewModelScope, B4.M_2.a(2), true)
    val bypassLan = settings.A.stateIn(viewModelScope, B4.M_2.a(2), "BYPASS_LAN")
    private val whitelistDomains = settings.B.stateIn(viewModelScope, B4.M_2.a(2), "")
    val lastSelectedServer = settings.D.stateIn(viewModelScope, B4.M_2.a(2), "LAST_SELECTED")
    val coreProtocol = settings.E.stateIn(viewModelScope, B4.M_2.a(2), "CORE_HTTPS")
    val barsValue = settings.F.stateIn(viewModelScope, B4.M_2.a(2), "BARS_VALUE")
    private val daysValue = settings.G.stateIn(viewModelScope, B4.M_2.a(2), "")
    private val refreshInterval = settings.H.stateIn(viewModelScope, B4.M_2.a(2), 3)
    private val refreshDays = settings.I.stateIn(viewModelScope, B4.M_2.a(2), "")
    private val startView = settings.J.stateIn(viewModelScope, B4.M_2.a(2), "minimal")
    val startOnLaunch = settings.K.stateIn(viewModelScope, B4.M_2.a(2), true)
    val trafficLimit = settings.M.stateIn(viewModelScope, B4.M_2.a(2), 0L)
    val trafficUsed = settings.N.stateIn(viewModelScope, B4.M_2.a(2), 0L)
    val bytesRemaining = settings.O.stateIn(viewModelScope, B4.M_2.a(2), 0L)
    val verifiedFlag = settings.P.stateIn(viewModelScope, B4.M_2.a(2), false)
    val verifiedStatus = settings.Q.stateIn(viewModelScope, B4.M_2.a(2), "verified")
    val detailsVisible = settings.R.stateIn(viewModelScope, B4.M_2.a(2), false)
    val sessionBytes = settings.S.stateIn(viewModelScope, B4.M_2.a(2), 0L)
    val sessionLimit = settings.T.stateIn(viewModelScope, B4.M_2.a(2), 0L)
    val autoReconnect = settings.U.stateIn(viewModelScope, B4.M_2.a(2), false)
    val reconnectDelay = settings.V.stateIn(viewModelScope, B4.M_2.a(2), 0)
    val reconnectInterval = settings.W.stateIn(viewModelScope, B4.M_2.a(2), 1440)
    val logEnabled = settings.X.stateIn(viewModelScope, B4.M_2.a(2), true)
    val ipv4Enabled = settings.Y.stateIn(viewModelScope, B4.M_2.a(2), Z3.y_2.Q)
    val compressEnabled = settings.Z.stateIn(viewModelScope, B4.M_2.a(2), true)
    val sniffEnabled = settings.a0.stateIn(viewModelScope, B4.M_2.a(2), false)
    val routeAll = settings.b0.stateIn(viewModelScope, B4.M_2.a(2), false)
    val debugEnabled = settings.c0.stateIn(viewModelScope, B4.M_2.a(2), false)
    val extraToggle = settings.d0.stateIn(viewModelScope, B4.M_2.a(2), false)
    val auxiliaryToggle = settings.e0.stateIn(viewModelScope, B4.M_2.a(2), false)
    val additionalToggle = settings.f0.stateIn(viewModelScope, B4.M_2.a(2), false)
    val appTheme = settings.g0.stateIn(viewModelScope, B4.M_2.a(2), "app_theme")
    val openApp = settings.h0.stateIn(viewModelScope, B4.M_2.a(2), "open_app")
    val proxyEnabled = settings.r.stateIn(viewModelScope, B4.M_2.a(2), false)
    val proxyAuth = settings.q0.stateIn(viewModelScope, B4.M_2.a(2), false)
    val proxyPort = settings.r0.stateIn(viewModelScope, B4.M_2.a(2), 8888)
    val proxyHost = settings.s0.stateIn(viewModelScope, B4.M_2.a(2), "")
    val proxyUser = settings.t0.stateIn(viewModelScope, B4.M_2.a(2), "")
    /**
     * These are plain MutableStateFlows that the repository does not back. The View names refer to
     * the same objects, so a write through either name is seen through both.
     */
    internal val connectedState = MutableStateFlow(false)
    val connectedStateView = connectedState
    internal val trafficState = MutableStateFlow(SubmitFlags(false, false))
    val trafficStateView = trafficState
    val excludedApps = settings.j0.stateIn(viewModelScope, B4.M_2.a(2), "all")
    val includedApps = settings.k0.stateIn(viewModelScope, B4.M_2.a(2), false)
    val visibilityMode = settings.l0.stateIn(viewModelScope, B4.M_2.a(2), ChangeEvent.AUTO)
    val homeVisibility = settings.m0.stateIn(viewModelScope, B4.M_2.a(2), HomeVisibility.HOME_ONLY)
    val notifyOnChange = settings.n0.stateIn(viewModelScope, B4.M_2.a(2), true)
    val notifyOnError = settings.o0.stateIn(viewModelScope, B4.M_2.a(2), true)
    val notifyOnStart = settings.p0.stateIn(viewModelScope, B4.M_2.a(2), true)
    /**
     * Seeded once, synchronously, from the checker's SharedPreferences, with false when the key is
     * absent. After that setAutomationEnabled keeps it in step, and edits to that preference made
     * elsewhere are not picked up.
     */
    private val automationEnabled = MutableStateFlow(automation.prefs.getBoolean("automation_enabled", false))
    val automationEnabledView = automationEnabled
    /**
     * Holds whatever the checker's schedule() returns at construction; rotateAutomationToken
     * replaces it.
     */
    private val automationSchedule = MutableStateFlow(automation.schedule())
    val automationScheduleView = automationSchedule
    internal val automationTarget = MutableStateFlow<List<Any?>>(Z3.w_2.Q)
    val automationTargetView = automationTarget
    private val pendingValue = MutableStateFlow<Any?>(null)
    private val pendingResult = MutableStateFlow<Any?>(null)
    val automationLabel = MutableStateFlow("")
    /**
     * Serializes the read-modify-write in toggleFavoriteServer, so two racing toggles cannot both
     * read the same favourites and have the second write drop the first one's change.
     */
    internal val favoritesLock = Mutex()

    init {
        // Runs after every property initializer above, so the objects built here get a view model
        // whose flows already exist.
        LoadStatsCoroutine(this@SettingsViewModel)
        PostBooleanCoroutine(this@SettingsViewModel)
    }

    /**
     * Reads the repository flow with first(), suspending until a stored value arrives.
     * detailsVisible would still be false before its first emission. The action goes out only when
     * the value is true.
     */
    suspend fun reevaluateOnDemand() {
        if (settings.R.first()) {
            sendServiceAction("app.dallavex.android.action.ON_DEMAND_REEVALUATE")
        }
    }

    /**
     * Returns the Job so callers can cancel or await RunCallbackJob; it is also cancelled with
     * viewModelScope when the view model is cleared.
     */
    fun launchWithCallback(callback: (Any?) -> Unit): Job {
        return viewModelScope.launch(block = RunCallbackJob(this, callback))
    }

    /**
     * Sends an explicit Intent to DallaVexService. From API 26 it uses startForegroundService,
     * because Android then restricts plain service starts from the background.
     */
    fun sendServiceAction(action: String) {
        val intent = Intent(context, DallaVexService::class.java).setAction(action)
        // Any Throwable from the start call, such as a refused background start, is caught and
        // logged with the action name. The caller never sees the failure, and the action is simply
        // not delivered.
        runCatching {
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
        }.exceptionOrNull()?.let {
            DebugLogger.log(context, "SettingsViewModel", "could not start On-Demand service action=$action", it)
        }
    }

    /**
     * Each save below launches its job in viewModelScope and returns at once. The write completes
     * later, or is cancelled if the view model is cleared first.
     */
    fun saveStringSetting(v: String) {
        viewModelScope.launch(block = SetStringStoreJob(this, v))
    }

    fun saveToggle(enabled: Boolean) {
        viewModelScope.launch(block = SaveToggleJob(this, enabled))
    }

    fun saveText(v: String) {
        viewModelScope.launch(block = SaveTextJob(this, v))
    }

    fun saveChangeEvent(v: ChangeEvent) {
        viewModelScope.launch(block = SaveChangeEventJob(this, v))
    }

    fun saveSecondaryText(v: String) {
        viewModelScope.launch(block = SaveSecondaryTextJob(this, v))
    }

    // The names the Compose callers (settings/ViewModelDelegate, ViewModelFunctionRef,
    // TextInputHandler) use for the saves above and for launching an action. Their references
    // name what each one sets: setLanguage is the auto-select mode (setAutoSelectMode),
    // setNotificationsEnabled on-demand (setOnDemandEnabled), setTextSetting the ping method.
    fun setLanguage(v: String) = saveStringSetting(v)

    fun setNotificationsEnabled(enabled: Boolean) = saveToggle(enabled)

    fun setTextSetting(v: String) = saveText(v)

    fun setSecondaryText(v: String) = saveSecondaryText(v)

    /** The theme options (MethodReference 2..6; ViewModelFunctionRef calls it setVisibilityMode). */
    fun setTellarioThemeMode(mode: ChangeEvent) = saveChangeEvent(mode)

    fun setVisibilityMode(mode: ChangeEvent) = saveChangeEvent(mode)

    /** Per-app routing (settings/SettingsAction): true sends the chosen apps DIRECT, false VIA_TELLARIO. */
    fun setBypassMode(bypass: Boolean) {
        // Fire-and-forget like the saves above; the Boolean goes to the repository's generic
        // writeSetting under BYPASS_MODE.
        viewModelScope.launch { settings.writeSetting(SettingsRepository.BYPASS_MODE, bypass) }
    }

    /** The automation switch; the token gate (AccessChecker.check) lets nothing through while it is off. */
    fun setAutomationEnabled(enabled: Boolean) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // The flow is set right after, so the switch shows the new value without re-reading
        // preferences.
        automation.prefs.edit().putBoolean("automation_enabled", enabled).apply()
        automationEnabled.value = enabled
    }

    /** Makes a new automation token (the old one stops working) and shows it. */
    fun rotateAutomationToken() {
        // rotateToken runs synchronously on the calling thread; its returned schedule replaces the
        // shown one.
        automationSchedule.value = automation.rotateToken()
    }

    fun setQuietNotification(enabled: Boolean) {
        viewModelScope.launch { settings.writeSetting(SettingsRepository.QUIET_NOTIFICATION, enabled) }
    }

    /**
     * Launches any block in viewModelScope for callers that need the scope; the block is cancelled
     * when the view model is cleared.
     */
    fun runInScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /** The routing mode the routing options pick (GLOBAL, BYPASS_LAN, BYPASS_RUSSIA). */
    fun setRoutingMode(mode: String): Job = viewModelScope.launch { settings.writeSetting(SettingsRepository.ROUTING_MODE, mode) }

    /** The subscription refresh interval in hours (rescheduled by the repository). */
    fun setUpdateInterval(hours: Int): Job = viewModelScope.launch { settings.setUpdateInterval(hours) }

    /** Turns the hotspot proxy on or off (the repository applies it). */
    fun setHotspotProxyEnabled(enabled: Boolean): Job = viewModelScope.launch { settings.setHotspotProxyEnabled(enabled) }

    /** The hotspot proxy's port. */
    fun setHotspotProxyPort(port: Int): Job = viewModelScope.launch { settings.setHotspotProxyPort(port) }

    /** The source (subscription or provider group) the server list shows. */
    fun setActiveSourceKey(key: String): Job =
        viewModelScope.launch { settings.writeSetting(SettingsRepository.TELLARIO_ACTIVE_SOURCE_KEY, key) }

    /** Adds the server to the favourites, or takes it out when it is one. */
    fun toggleFavoriteServer(serverId: Long): Job = viewModelScope.launch {
        // Ids are stored as strings, so serverId 42 is matched and stored as "42".
        val id = serverId.toString()
        // The lock covers both the read and the write. If it were released between them, a
        // concurrent toggle could read the old favourites and overwrite this change.
        favoritesLock.withLock {
            // For example, with "7" and "42" stored, toggling 42 leaves only "7", while toggling 9
            // gives "7", "42" and "9".
            val favorites = settings.favoriteServerIds.first()
            settings.writeSetting(SettingsRepository.FAVORITE_SERVER_IDS, if (id in favorites) favorites - id else favorites + id)
        }
    }

    companion object {
        /** The action files call the re-evaluation through the class. */
        @JvmStatic
        suspend fun reevaluateOnDemand(viewModel: SettingsViewModel) = viewModel.reevaluateOnDemand()
    }
}
