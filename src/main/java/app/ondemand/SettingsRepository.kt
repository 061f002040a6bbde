/*
 * Keeps the app's settings in one Preferences DataStore and exposes each as a Flow that emits a
 * default while the key is unset, plus suspend setters that check their input before writing.
 * Several setters also copy the value into the widget config SharedPreferences file and then
 * refresh all widgets, so the copy is written before the refresh. Two legacy SharedPreferences
 * stores, one for the device id and one for the first-run flag, are copied into the DataStore once
 * per process under a mutex and a volatile flag. The matching flows and the device-id methods run
 * that copy before they read. Hotspot proxy setters store their change and then rewrite a
 * properties file from the stored values. Settings can be exported to and imported from a
 * versioned JSON object, and per-server tunnel settings are built through a resolver.
 */
package app.ondemand

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import app.launcher.IconThemeWorker
import app.launcher.ThemeRunnable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.tellario.presentation.ChangeEvent
import app.dallavex.tls.TellarioUtils
import app.subscription.REFRESH_INTERVAL_OPTIONS
import app.subscription.SubscriptionRefreshScheduler
import app.dns.HotspotProxySettings
import app.dns.ProxySettingsWriter
import app.dns.UnprivilegedPorts

/**
 * Uses the Context for the DataStore, the SharedPreferences files and widget refreshes. The
 * migration flags live per instance, so a second instance runs both legacy copies once more,
 * though the DataStore's HWID_MIGRATED flag still stops the device values being rewritten.
 */
class SettingsRepository(
    val context: Context,
) {
    private val appSettings: DataStore<Preferences> = context.dataStore
    /** The settings DataStore, for the view models' preference edit blocks. */
    val dataStore: DataStore<Preferences> get() = appSettings
    /**
     * Created on first use with this repository. buildTunnelConfig uses it for per-server values
     * and syncWidgetConfig for its settings stream.
     */
    private val settingsResolver by lazy { ServerSettingsResolver(this) }
    /**
     * Legacy store read only by migrateHwid, which removes its two keys once their values are in
     * the DataStore.
     */
    private val hwidPrefs = context.getSharedPreferences("hwid_prefs", Context.MODE_PRIVATE)
    /**
     * Legacy first-run store; markWelcomeSeen still writes it and migrateWelcomeSeen reads it.
     */
    private val firstRunPrefs = context.getSharedPreferences("tellario_first_run", Context.MODE_PRIVATE)
    /**
     * Each mutex guards one migration so that callers arriving together run it once; the volatile
     * flags below let later callers skip the lock.
     */
    private val hwidMutex = Mutex()
    private val welcomeMutex = Mutex()
    /**
     * Both flags are set only after the DataStore edit returns, so a failed edit leaves them false
     * and the migration is tried again on the next call.
     */
    @Volatile private var hwidMigrated = false
    @Volatile private var welcomeSeen = false

    /**
     * Each of these flows re-reads the DataStore stream and emits the default while the key has
     * never been written; mtu, for example, emits 1500 until MTU is stored.
     */
    val autoConnect: Flow<Boolean> = appSettings.data.map { it[AUTO_CONNECT] ?: false }
    val language: Flow<String> = appSettings.data.map { it[LANGUAGE] ?: "" }
    val autoUpdate: Flow<Boolean> = appSettings.data.map { it[AUTO_UPDATE] ?: false }
    val updateInterval: Flow<Int> = appSettings.data.map { it[UPDATE_INTERVAL] ?: 0 }
    val pingOnAdd: Flow<Boolean> = appSettings.data.map { it[PING_ON_ADD] ?: false }
    /**
     * preferenceFlow yields the same values as the inline map form; both emit the stored value or
     * the default on every DataStore update.
     */
    val pingOnUpdate: Flow<Boolean> = preferenceFlow(PING_ON_UPDATE, false)
    val notifyOnUpdate: Flow<Boolean> = preferenceFlow(NOTIFY_ON_UPDATE, false)
    val showSpeedNotif: Flow<Boolean> = preferenceFlow(SHOW_SPEED_NOTIF, false)
    val quietNotification: Flow<Boolean> = appSettings.data.map { it[QUIET_NOTIFICATION] ?: false }
    val userAgent: Flow<String> = appSettings.data.map { it[USER_AGENT] ?: "" }
    /**
     * Runs migrateHwid before subscribing on each collection, so a collector never sees
     * hwid_enabled before the legacy value is copied; after the first run in the process the call
     * returns at the volatile check.
     */
    val hwidEnabled: Flow<Boolean> = flow {
        migrateHwid()
        emitAll(appSettings.data.map { it[HWID_ENABLED] ?: false })
    }
    val dnsServer: Flow<String> = preferenceFlow(DNS_SERVER, "1.1.1.1")
    val mtu: Flow<Int> = appSettings.data.map { it[MTU] ?: 1500 }
    val ipv6: Flow<Boolean> = appSettings.data.map { it[IPV6] ?: false }
    val theme: Flow<String> = appSettings.data.map { it[THEME] ?: "" }
    val bypassApps: Flow<Set<String>> = appSettings.data.map { it[BYPASS_APPS] ?: emptySet() }
    val bypassMode: Flow<Boolean> = appSettings.data.map { it[BYPASS_MODE] ?: false }
    /**
     * BYPASS_LAN is also the default in buildTunnelConfig.
     */
    val routingMode: Flow<String> = preferenceFlow(ROUTING_MODE, "BYPASS_LAN")
    val customRoutingJson: Flow<String> = appSettings.data.map { it[CUSTOM_ROUTING_JSON] ?: "" }
    /**
     * Emits null rather than a default until a server id is stored.
     */
    val lastServerId: Flow<Long?> = appSettings.data.map { it[LAST_SERVER_ID] }
    val widgetConnectMode: Flow<String> = appSettings.data.map { it[WIDGET_CONNECT_MODE] ?: "" }
    val pingMethod: Flow<String> = appSettings.data.map { it[PING_METHOD] ?: "" }
    /** The stored ping method under the name the ping sweep reads it by. */
    val pingMode: Flow<String> get() = pingMethod
    val pingDisplayStyle: Flow<String> = appSettings.data.map { it[PING_DISPLAY_STYLE] ?: "" }
    val providerPanelUrl: Flow<String> = preferenceFlow(PROVIDER_PANEL_URL, "")
    val devicePriceRub: Flow<Int> = appSettings.data.map { it[DEVICE_PRICE_RUB] ?: 0 }
    /**
     * The flow builder delays the DataStore subscription until collection; the value is the raw
     * stored JSON text, empty when unset.
     */
    val premiumFeaturesJson: Flow<String> = flow {
        emitAll(appSettings.data.map { it[PREMIUM_FEATURES_JSON] ?: "" })
    }
    /**
     * Stores the choice in two places and then refreshes widgets. The provider name goes to the
     * visual SharedPreferences file, and the event's key goes to TELLARIO_THEME_MODE, which
     * tellarioThemeMode maps back to the event. For example, FROST writes "frost" to the file and
     * FROST.key to the DataStore.
     */
    suspend fun setTheme(value: ChangeEvent) {
        // Auto and Change both select the "aurora" provider. The stored key still keeps the two
        // apart for tellarioThemeMode.
        val provider = when (value) {
            ChangeEvent.AUTO, ChangeEvent.NOVA -> "aurora"
            ChangeEvent.FROST -> "frost"
            ChangeEvent.AMOLED -> "amoled"
            ChangeEvent.GRAPHITE -> "graphite"
        }
        // apply() updates the in-memory SharedPreferences at once and writes to disk in the
        // background, so widget code that reads this file after the refresh below sees the new
        // provider.
        context.getSharedPreferences("tellario_visual", Context.MODE_PRIVATE)
            .edit()
            .putString("theme", provider)
            .apply()
        writeSetting(TELLARIO_THEME_MODE, value.key)
        TellarioUtils.updateAllWidgets(context)
    }


    /**
     * Lowercases, maps aliases to a canonical style, and keeps the result only if it is one of six
     * names, otherwise app_theme. Traces: "Compact" becomes "aurora", "ICE" becomes
     * "minimal_light", and "neon" falls through the else branch and ends as "app_theme". The else
     * branch returns the input unchanged, so a canonical name survives only if it was already
     * lowercase.
     */
    suspend fun setWidgetStyle(value: String) {
        val clean = when (value.lowercase()) {
            "app-theme", "match-app", "match_app" -> "app_theme"
            "nova", "compact" -> "aurora"
            "ice", "frost" -> "minimal_light"
            "amoled" -> "minimal_dark"
            "graphite" -> "midnight"
            "provider_theme", "contrast" -> "provider"
            else -> value
        }.takeIf { it in setOf("app_theme", "aurora", "minimal_light", "minimal_dark", "midnight", "provider") } ?: "app_theme"
        // The widget config copy is written first and the DataStore second, both before the widget
        // refresh, so refreshed widgets read the new style.
        context.getSharedPreferences("tellario_widget_config", Context.MODE_PRIVATE).edit().putString("style", clean).apply()
        writeSetting(WIDGET_STYLE, clean)
        TellarioUtils.updateAllWidgets(context)
    }

    /**
     * Matching is exact and case-sensitive: "FASTEST" is kept, while "fastest" becomes
     * "LAST_SELECTED".
     */
    suspend fun setConnectMode(value: String) {
        val clean = value.takeIf { it in setOf("LAST_SELECTED", "FASTEST", "FIRST") } ?: "LAST_SELECTED"
        context.getSharedPreferences("tellario_widget_config", Context.MODE_PRIVATE).edit().putString("connect_mode", clean).apply()
        writeSetting(WIDGET_CONNECT_MODE, clean)
        TellarioUtils.updateAllWidgets(context)
    }

    suspend fun setTapAction(value: String) {
        // Unknown actions fall back to open_app; matching is exact, as for the connect mode.
        val clean = value.takeIf { it in setOf("open_app", "connect_disconnect", "open_server_picker", "auto_select") } ?: "open_app"
        context.getSharedPreferences("tellario_widget_config", Context.MODE_PRIVATE).edit().putString("tap_action", clean).apply()
        writeSetting(WIDGET_TAP_ACTION, clean)
        TellarioUtils.updateAllWidgets(context)
    }

    /**
     * The caller pairs the DataStore key with its mirror name; nothing here checks that the two
     * belong together.
     */
    suspend fun setWidgetBoolean(key: Preferences.Key<Boolean>, mirrorKey: String, value: Boolean) {
        context.getSharedPreferences("tellario_widget_config", Context.MODE_PRIVATE).edit().putBoolean(mirrorKey, value).apply()
        writeSetting(key, value)
        TellarioUtils.updateAllWidgets(context)
    }

    /**
     * Writes the same value to the DataStore and to the legacy file, then sets the in-process flag
     * so that migrateWelcomeSeen returns early, since both stores now agree.
     */
    suspend fun markWelcomeSeen(value: Boolean) {
        appSettings.edit { it[TELLARIO_WELCOME_SEEN] = value }
        firstRunPrefs.edit().putBoolean("tellario_welcome_seen_v4", value).apply()
        welcomeSeen = true
    }

    /** The first-run step (the legacy welcome flag's migration) under the name DataStoreInitializer calls it by. */
    suspend fun initFirstRun() = migrateWelcomeSeen()

    // Copies the legacy first-run flag into the data store once per process.
    private suspend fun migrateWelcomeSeen() {
        // Double-checked: the unlocked test skips the mutex after the first run, and the test
        // inside the lock stops a caller that waited on the mutex from repeating the copy.
        if (welcomeSeen) return
        welcomeMutex.withLock {
            if (welcomeSeen) return
            val seen = firstRunPrefs.getBoolean("tellario_welcome_seen_v4", false)
            // Only a legacy true is copied; a legacy false leaves any stored TELLARIO_WELCOME_SEEN
            // as it is rather than clearing it.
            appSettings.edit { prefs ->
                if (seen) prefs[TELLARIO_WELCOME_SEEN] = true
            }
            welcomeSeen = true
        }
    }

    /**
     * When the proxy is switched on with no stored username, credentials are created in the same
     * edit as the enable flag, so both are committed together. applyHotspotProxy then reads the
     * committed values.
     */
    suspend fun setHotspotProxyEnabled(value: Boolean) {
        appSettings.edit { prefs ->
            prefs[HOTSPOT_PROXY_ENABLED] = value
            if (value && prefs[HOTSPOT_PROXY_USERNAME].isNullOrEmpty()) {
                generateProxyCredentials(prefs)
            }
        }
        applyHotspotProxy()
    }

    /**
     * The port is stored as given. applyHotspotProxy writes 8888 to the file for an out-of-range
     * port, while the stored value stays unchanged.
     */
    suspend fun setHotspotProxyPort(value: Int) {
        writeSetting(HOTSPOT_PROXY_PORT, value)
        applyHotspotProxy()
    }

    /**
     * Replaces both credentials even while the proxy is disabled, then rewrites the proxy file.
     */
    suspend fun regenerateHotspotProxyCredentials() {
        appSettings.edit { generateProxyCredentials(it) }
        applyHotspotProxy()
    }

    // Username and password are always different from each other.
    private fun generateProxyCredentials(prefs: MutablePreferences) {
        // generateCredential is called with 8 for the username and 16 for the password; the loop
        // redraws only the password until it differs from the username.
        val username = AppSettings.generateCredential(8)
        var password = AppSettings.generateCredential(16)
        while (password == username) {
            password = AppSettings.generateCredential(16)
        }
        // Writes into the caller's MutablePreferences, so the values are committed only when the
        // enclosing edit block completes.
        prefs[HOTSPOT_PROXY_USERNAME] = username
        prefs[HOTSPOT_PROXY_PASSWORD] = password
    }

    /**
     * An interval not in REFRESH_INTERVAL_OPTIONS is stored as 2. The reschedule then uses that
     * interval together with the current auto-update flag.
     */
    suspend fun setUpdateInterval(value: Int) {
        val interval = value.takeIf { it in REFRESH_INTERVAL_OPTIONS } ?: 2
        writeSetting(UPDATE_INTERVAL, interval)
        val enabled = autoUpdate.first()
        SubscriptionRefreshScheduler.scheduleRefresh(interval, context, enabled)
    }

    suspend fun setHwidEnabled(value: Boolean) {
        migrateHwid()
        writeSetting(HWID_ENABLED, value)
    }

    /**
     * Stores the auto-update flag first, then reschedules with the stored interval, so the
     * scheduler gets both current values, as in setUpdateInterval.
     */
    suspend fun applyAutoStart(value: Boolean) {
        writeSetting(AUTO_UPDATE, value)
        val interval = updateInterval.first()
        SubscriptionRefreshScheduler.scheduleRefresh(interval, context, value)
    }

    /**
     * Emits "minimal" until a UI mode is stored.
     */
    val uiMode: Flow<String> = preferenceFlow(UI_MODE, "minimal")
    val tunnelLogsEnabled: Flow<Boolean> = appSettings.data.map { it[TUNNEL_LOGS_ENABLED] ?: false }
    val appVersionRefreshed: Flow<Int> = appSettings.data.map { it[APP_VERSION_REFRESHED] ?: 0 }
    val priorityPrimaryServerId: Flow<Long?> = appSettings.data.map { it[PRIORITY_PRIMARY_SERVER_ID] }
    val priorityReserve1ServerId: Flow<Long?> = appSettings.data.map { it[PRIORITY_RESERVE1_SERVER_ID] }
    val priorityReserve2ServerId: Flow<Long?> = appSettings.data.map { it[PRIORITY_RESERVE2_SERVER_ID] }
    val priorityFastestMode: Flow<Boolean> = appSettings.data.map { it[PRIORITY_FASTEST_MODE] ?: false }
    val autoSelectMode: Flow<String> = appSettings.data.map { it[AUTO_SELECT_MODE] ?: "" }
    val onDemandEnabled: Flow<Boolean> = appSettings.data.map { it[ON_DEMAND_ENABLED] ?: false }
    val onDemandWifiServerId: Flow<Long?> = appSettings.data.map { it[ON_DEMAND_WIFI_SERVER_ID] }
    val onDemandCellularServerId: Flow<Long?> = appSettings.data.map { it[ON_DEMAND_CELLULAR_SERVER_ID] }
    val onDemandScheduleEnabled: Flow<Boolean> = appSettings.data.map { it[ON_DEMAND_SCHEDULE_ENABLED] ?: false }
    val onDemandScheduleStartMinutes: Flow<Int> = appSettings.data.map { it[ON_DEMAND_SCHEDULE_START_MINUTES] ?: 0 }
    val onDemandScheduleEndMinutes: Flow<Int> = appSettings.data.map { it[ON_DEMAND_SCHEDULE_END_MINUTES] ?: 0 }
    val onDemandRestoreLast: Flow<Boolean> = appSettings.data.map { it[ON_DEMAND_RESTORE_LAST] ?: false }
    val favoriteServerIds: Flow<Set<String>> = appSettings.data.map { it[FAVORITE_SERVER_IDS] ?: emptySet() }
    val widgetShowStatus: Flow<Boolean> = appSettings.data.map { it[WIDGET_SHOW_STATUS] ?: false }
    val widgetShowServer: Flow<Boolean> = preferenceFlow(WIDGET_SHOW_SERVER, false)
    val widgetShowSpeed: Flow<Boolean> = preferenceFlow(WIDGET_SHOW_SPEED, false)
    val widgetShowPing: Flow<Boolean> = preferenceFlow(WIDGET_SHOW_PING, false)
    val widgetShowTraffic: Flow<Boolean> = preferenceFlow(WIDGET_SHOW_TRAFFIC, false)
    val widgetShowSession: Flow<Boolean> = preferenceFlow(WIDGET_SHOW_SESSION, false)
    val widgetHideLockScreen: Flow<Boolean> = appSettings.data.map { it[WIDGET_HIDE_LOCK_SCREEN] ?: false }
    /**
     * Emits app_theme until a style is stored, the same value setWidgetStyle falls back to.
     */
    val widgetStyle: Flow<String> = preferenceFlow(WIDGET_STYLE, "app_theme")
    val widgetTapAction: Flow<String> = appSettings.data.map { it[WIDGET_TAP_ACTION] ?: "" }
    /**
     * Runs the first-run migration before subscribing, so the first value already reflects a
     * legacy true flag.
     */
    val tellarioWelcomeSeen: Flow<Boolean> = flow {
        migrateWelcomeSeen()
        emitAll(appSettings.data.map { it[TELLARIO_WELCOME_SEEN] ?: false })
    }
    val tellarioUserProviderOverrides: Flow<Set<String>> = appSettings.data.map { it[TELLARIO_USER_PROVIDER_OVERRIDES] ?: emptySet() }
    val tellarioActiveSourceKey: Flow<String> = appSettings.data.map { it[TELLARIO_ACTIVE_SOURCE_KEY] ?: "" }
    /**
     * The stored string is matched against each ChangeEvent's key; an unmatched value, including
     * the "auto" default string when no event has that key, yields ChangeEvent.AUTO.
     */
    val tellarioThemeMode: Flow<ChangeEvent> = preferenceFlow(TELLARIO_THEME_MODE, "auto").map { stored ->
        ChangeEvent.entries.firstOrNull { it.key == stored } ?: ChangeEvent.AUTO
    }
    val tellarioProviderStyleScope: Flow<String> = appSettings.data.map { it[TELLARIO_PROVIDER_STYLE_SCOPE] ?: "" }
    val tellarioProviderLogoEnabled: Flow<Boolean> = appSettings.data.map { it[TELLARIO_PROVIDER_LOGO_ENABLED] ?: false }
    val tellarioProviderBackgroundEnabled: Flow<Boolean> = appSettings.data.map { it[TELLARIO_PROVIDER_BACKGROUND_ENABLED] ?: false }
    val tellarioProviderActionsEnabled: Flow<Boolean> = appSettings.data.map { it[TELLARIO_PROVIDER_ACTIONS_ENABLED] ?: false }
    val hotspotProxyEnabled: Flow<Boolean> = appSettings.data.map { it[HOTSPOT_PROXY_ENABLED] ?: false }
    /**
     * Emits 8888 until a port is stored; applyHotspotProxy uses the same default.
     */
    val hotspotProxyPort: Flow<Int> = appSettings.data.map { it[HOTSPOT_PROXY_PORT] ?: 8888 }
    val hotspotProxyUsername: Flow<String> = appSettings.data.map { it[HOTSPOT_PROXY_USERNAME] ?: "" }
    val hotspotProxyPassword: Flow<String> = appSettings.data.map { it[HOTSPOT_PROXY_PASSWORD] ?: "" }
    /**
     * Reads one snapshot of the four proxy settings and writes them to hotspot-proxy.properties in
     * the app's files directory on the IO dispatcher. A missing username or password becomes an
     * empty string, and a port outside UnprivilegedPorts.unprivilegedPortRange is written as 8888.
     */
    suspend fun applyHotspotProxy() {
        // first() takes only the current value, so each later change needs another call; the three
        // proxy setters call this after their own write.
        val settings = appSettings.data.first()
        val usernameRaw = settings.get(HOTSPOT_PROXY_USERNAME).orEmpty()
        val passwordRaw = settings.get(HOTSPOT_PROXY_PASSWORD).orEmpty()
        val portRaw = settings.get(HOTSPOT_PROXY_PORT) ?: 8888
        val port = portRaw.takeIf { UnprivilegedPorts.unprivilegedPortRange.contains(it) } ?: 8888
        val enabled = settings.get(HOTSPOT_PROXY_ENABLED) ?: false
        val hotspotProxySettings = HotspotProxySettings(
            port,
            usernameRaw,
            passwordRaw,
            enabled,
        )
        // Resolving against applicationContext's files directory keeps the path the same whatever
        // Context the repository was built with.
        val textSettingsFile = context.applicationContext.filesDir.resolve("hotspot-proxy.properties")
        // The file write runs inside withContext on Dispatchers.IO, and this method returns only
        // after that block completes.
        withContext(
            Dispatchers.IO,
            ProxySettingsWriter(
                textSettingsFile,
                hotspotProxySettings,
                null,
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    // Keeps the widget's SharedPreferences copy of the show_* flags in step with the settings.
    suspend fun syncWidgetConfig() {
        val widgetPrefs = context.getSharedPreferences("tellario_widget_config", Context.MODE_PRIVATE)
        // Each Triple holds the DataStore key, its name in the widget config file, and the value
        // used when the key is unset.
        val mirrors = listOf(
            Triple(WIDGET_SHOW_SERVER, "show_server", false),
            Triple(WIDGET_SHOW_SPEED, "show_speed", false),
            Triple(WIDGET_SHOW_PING, "show_ping", false),
            Triple(WIDGET_SHOW_TRAFFIC, "show_traffic", false),
            Triple(WIDGET_SHOW_SESSION, "show_session", false),
        )
        // Maps each settings value to five booleans in mirrors' order, and distinctUntilChanged
        // drops repeats. The file is rewritten and widgets refreshed only when one of those flags
        // changes. collect suspends the caller for as long as the stream keeps emitting.
        settingsResolver.settings
            .map { prefs -> mirrors.map { (key, _, default) -> prefs[key] ?: default } }
            .distinctUntilChanged()
            .collect { values ->
                val editor = widgetPrefs.edit()
                // values[index] lines up with mirrors because both lists come from mirrors in the
                // same order.
                mirrors.forEachIndexed { index, (_, mirrorKey, _) ->
                    editor.putBoolean(mirrorKey, values[index])
                }
                editor.apply()
                // All five flags go through one editor and are applied before the refresh.
                TellarioUtils.updateAllWidgets(context)
            }
    }

    /**
     * The Appearance page's launcher icon: stores its theme, then, from the stored settings, switches
     * the launcher aliases and mirrors the widget style and show_* flags (ThemeRunnable kind 3 into
     * IconThemeWorker kind 4).
     */
    suspend fun setLauncherIcon(theme: String) {
        // The theme is written before the snapshot below is taken, so the snapshot already holds
        // it.
        writeSetting(THEME, theme)
        // Mirror names come from the key names with the widget_ prefix dropped, so
        // widget_show_ping becomes show_ping, the same name syncWidgetConfig writes; each default
        // is false.
        val mirrors = listOf(WIDGET_SHOW_SERVER, WIDGET_SHOW_SPEED, WIDGET_SHOW_PING, WIDGET_SHOW_TRAFFIC, WIDGET_SHOW_SESSION)
            .map { Triple(g2.d_2<Boolean>(it.name), it.name.removePrefix("widget_"), false) }
        // take(1) limits the snapshot flow to at most one settings value.
        val snapshot = appSettings.data.take(1).map { SettingsSnapshot(g2.b_2.of(it), SettingsSnapshot.Defaults(null)) }
        val widgetPrefs = context.getSharedPreferences("tellario_widget_config", Context.MODE_PRIVATE)
        ThemeRunnable(snapshot, 3, mirrors).collect(IconThemeWorker(this, 4, widgetPrefs))
    }

    /**
     * Copies the legacy device id and hwid_enabled flag into the DataStore once. The DataStore
     * flag HWID_MIGRATED stops a second copy across restarts, and the volatile flag with the mutex
     * stops repeat work within a process. hwid_enabled is copied only if the legacy file contains
     * it, so a missing key leaves the DataStore value unset.
     */
    suspend fun migrateHwid() {
        if (hwidMigrated) return
        hwidMutex.withLock {
            if (hwidMigrated) return
            val deviceHwid = hwidPrefs.getString("device_hwid", null)
            val hwidEnabled = hwidPrefs.takeIf { it.contains("hwid_enabled") }?.getBoolean("hwid_enabled", true)
            // Inside the edit the DataStore's own flag decides; a null legacy id leaves any stored
            // DEVICE_HWID as it is.
            appSettings.edit { prefs ->
                if (prefs[HWID_MIGRATED] != true) {
                    if (deviceHwid != null) prefs[DEVICE_HWID] = deviceHwid
                    if (hwidEnabled != null) prefs[HWID_ENABLED] = hwidEnabled
                    prefs[HWID_MIGRATED] = true
                }
            }
            hwidMigrated = true
            // The legacy keys are removed only after the DataStore edit returns, so a failed edit
            // keeps them for the next attempt. They are removed even when the DataStore was
            // already migrated.
            hwidPrefs.edit()
                .remove("device_hwid")
                .remove("hwid_enabled")
                .apply()
        }
    }

    /**
     * Returns the stored id, or calls generator and stores its result when the stored id is null
     * or blank. The check and the write happen in one DataStore edit, so concurrent callers end up
     * with one stored id. The result leaves the edit block through the local variable.
     */
    suspend fun getOrCreateHwid(generator: () -> String): String {
        migrateHwid()
        var hwid = ""
        appSettings.edit { prefs ->
            val existing = prefs[DEVICE_HWID]
            if (existing.isNullOrBlank()) {
                val generated = generator()
                prefs[DEVICE_HWID] = generated
                hwid = generated
            } else {
                hwid = existing
            }
        }
        return hwid
    }

    /**
     * Always replaces the stored id; a blank result throws IllegalArgumentException from require
     * before anything is written.
     */
    suspend fun generateHwid(generator: () -> String): String {
        migrateHwid()
        val generated = generator()
        require(generated.isNotBlank()) { "Generated HWID is blank" }
        appSettings.edit { it[DEVICE_HWID] = generated }
        return generated
    }

    /**
     * Builds {"format":"tellario.settings","version":1,"settings":{...}} from one snapshot, with
     * keys in sorted order. Keys in SettingsJsonCodec.excludedKeys are left out, set entries are
     * written as strings, and values of any type other than Boolean, Int, Long, String or Set
     * match no branch and are dropped.
     */
    suspend fun exportSettingsJson(): String {
        // Keys are reduced to their names, so on import each key's type is recovered only from its
        // JSON value.
        val snap = appSettings.data.first().asMap().entries.associate { (key, value) -> key.name to value }
        val root = JsonObject().apply {
            addProperty("format", "tellario.settings")
            addProperty("version", 1)
        }
        val settings = JsonObject()
        snap.toSortedMap().forEach { (key, value) ->
            if (key in SettingsJsonCodec.excludedKeys || value == null) return@forEach
            when (value) {
                is Boolean -> settings.addProperty(key, value)
                is Int -> settings.addProperty(key, value)
                is Long -> settings.addProperty(key, value)
                is String -> settings.addProperty(key, value)
                is Set<*> -> settings.add(key, JsonArray().apply {
                    value.forEach { entry -> add(entry?.toString().orEmpty()) }
                })
            }
        }
        root.add("settings", settings)
        return root.toString()
    }

    /**
     * Returns false and writes nothing when the text is not a JSON object, the format is not
     * tellario.settings, the version is missing or not an integer, the settings object is missing,
     * or nothing importable remains. Otherwise it writes the entries and refreshes widgets.
     */
    suspend fun importSettingsJson(json: String): Boolean {
        val parsed = json.runCatching { JsonParser.parseString(this).asJsonObject }.getOrNull() ?: return false
        if (parsed.runCatching { get("format")?.asString }.getOrNull() != "tellario.settings") return false
        val version = parsed.runCatching { get("version").asInt }.getOrNull() ?: return false
        if (version > 1) return false  // forward-compat: future versions skipped
        val settings = parsed.runCatching { getAsJsonObject("settings") }.getOrNull() ?: return false
        // Excluded keys are skipped; JSON null and nested objects map to null and mapNotNull drops
        // them.
        val snap = settings.entrySet().mapNotNull { (key, value) ->
            if (key in SettingsJsonCodec.excludedKeys) return@mapNotNull null
            when {
                // Array elements that cannot be read as a string are dropped, so ["a", {}] imports
                // as the set {a}.
                value.isJsonArray -> key to value.asJsonArray.mapNotNull { it.runCatching { asString }.getOrNull() }.toSet()
                value.isJsonPrimitive -> key to when {
                    value.asJsonPrimitive.isBoolean -> value.asBoolean
                    // A number is read as Long only for keys in SettingsJsonCodec.longKeys; for
                    // any other key, 1400 for example is read with asInt.
                    value.asJsonPrimitive.isNumber -> if (key in SettingsJsonCodec.longKeys) value.asLong else value.asInt
                    else -> {
                        val text = value.asString
                        // Strings matching SettingsJsonCodec.booleanPattern become booleans
                        // through toBoolean, which gives true only for "true" in any letter case;
                        // other text stays a String.
                        if (SettingsJsonCodec.booleanPattern.matches(text)) text.toBoolean() else text
                    }
                }
                else -> null
            }
        }.toMap()
        // An empty settings object, or one holding only excluded or unsupported entries, returns
        // false.
        if (snap.isEmpty()) return false
        // All entries are written in one edit, so they are committed together; keys absent from
        // the JSON keep their current values.
        appSettings.edit { prefs ->
            snap.forEach { (key, value) ->
                when (value) {
                    is Boolean -> prefs[booleanPreferencesKey(key)] = value
                    is Int -> prefs[intPreferencesKey(key)] = value
                    is Long -> prefs[longPreferencesKey(key)] = value
                    is String -> prefs[stringPreferencesKey(key)] = value
                    is Set<*> -> prefs[stringSetPreferencesKey(key)] = value.filterIsInstance<String>().toSet()
                }
            }
        }
        // Widgets are refreshed only after a successful write; every false return above comes
        // before any write.
        TellarioUtils.updateAllWidgets(context)
        return true
    }

    // Server-specific routing mode and DNS override the global tunnel settings.
    // The names the settings screens use (settings/CopySettingsToClipboard, PasteClipboardCoroutine;
    // probe/StartupCoroutine's settingsRefreshTask is the regenerate-credentials row).
    suspend fun exportSettings(): String = exportSettingsJson()
    suspend fun importText(text: String): Boolean = importSettingsJson(text)
    /**
     * Regenerates the proxy credentials and rewrites the proxy file.
     */
    suspend fun refresh() = regenerateHotspotProxyCredentials()

    /**
     * Resolves the settings for one server. MTU, bypass apps, bypass mode, IPv6 and custom routing
     * come through AppSettings.readSettings, and routing mode and DNS come from the resolver with
     * the same defaults as the global flows.
     */
    suspend fun buildTunnelConfig(serverId: Long): VpnRuntimePreferences {
        val resolved = settingsResolver.resolve(serverId)
        // flowOf wraps the single resolved snapshot so that readSettings can read it as a flow.
        val config = AppSettings.readSettings(flowOf(resolved.preferences))
        val routingMode = resolved.get(ROUTING_MODE, "BYPASS_LAN")
        val dnsServer = resolved.get(DNS_SERVER, "1.1.1.1")
        // The arguments are positional, so their order must follow VpnRuntimePreferences'
        // constructor.
        return VpnRuntimePreferences(
            dnsServer,
            config.mtu,
            config.bypassApps,
            config.bypassMode,
            routingMode,
            config.enableIPv6,
            config.customRoutingJson,
        )
    }

    /** The tunnel settings for one server, as the VPN service loads them (ServiceBootstrap). */
    suspend fun loadSettingsSnapshot(serverId: Long): VpnRuntimePreferences = buildTunnelConfig(serverId)

    /**
     * A cold flow: each collector subscribes to the DataStore anew and gets the stored value, or
     * the default while the key is absent, on every update.
     */
    fun <T> preferenceFlow(key: Preferences.Key<T>, default: T): Flow<T> = flow {
        emitAll(appSettings.data.map { it[key] ?: default })
    }

    /**
     * Returns the Preferences as they stand once the edit has committed.
     */
    suspend fun <T> writeSetting(key: Preferences.Key<T>, value: T): Preferences =
        appSettings.edit { it[key] = value }

    /**
     * Besides the static helpers, holds every Preferences key. The key names are what is stored on
     * disk, so renaming one leaves old values under the old name unread.
     */
    companion object {
        /** Fresh hotspot proxy credentials written into an edit in progress (the provider overrides' edit). */
        @JvmStatic
        fun putHotspotCredentials(repository: SettingsRepository, prefs: MutablePreferences) {
            // Only writes into prefs: the caller's edit commits the values, and the proxy file is
            // not rewritten here.
            repository.generateProxyCredentials(prefs)
        }

        /** initFirstRun as InitRulesContinuation (its resume frame) calls it. */
        @JvmStatic
        fun initFirstRun(repository: SettingsRepository, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
            suspend { repository.initFirstRun() }.startCoroutineUninterceptedOrReturn(continuation)

        val AUTO_CONNECT = booleanPreferencesKey("auto_connect")
        val LANGUAGE = stringPreferencesKey("language")
        val AUTO_UPDATE = booleanPreferencesKey("auto_update")
        val UPDATE_INTERVAL = intPreferencesKey("update_interval")
        val PING_ON_ADD = booleanPreferencesKey("ping_on_add")
        val PING_ON_UPDATE = booleanPreferencesKey("ping_on_update")
        val NOTIFY_ON_UPDATE = booleanPreferencesKey("notify_on_update")
        val SHOW_SPEED_NOTIF = booleanPreferencesKey("show_speed_notif")
        val QUIET_NOTIFICATION = booleanPreferencesKey("quiet_notification")
        val USER_AGENT = stringPreferencesKey("user_agent")
        val HWID_ENABLED = booleanPreferencesKey("hwid_enabled")
        val DEVICE_HWID = stringPreferencesKey("device_hwid")
        /**
         * Stored as hwid_datastore_migrated; this flag, not the volatile field, keeps the legacy
         * copy from running again after a restart.
         */
        val HWID_MIGRATED = booleanPreferencesKey("hwid_datastore_migrated")
        val DNS_SERVER = stringPreferencesKey("dns_server")
        val MTU = intPreferencesKey("mtu")
        val IPV6 = booleanPreferencesKey("ipv6")
        val THEME = stringPreferencesKey("theme")
        val BYPASS_APPS = stringSetPreferencesKey("bypass_apps")
        val BYPASS_MODE = booleanPreferencesKey("bypass_mode")
        val ROUTING_MODE = stringPreferencesKey("routing_mode")
        val CUSTOM_ROUTING_JSON = stringPreferencesKey("custom_routing_json")
        /**
         * Server ids are Long keys; importSettingsJson restores numbers as Long only for names in
         * SettingsJsonCodec.longKeys.
         */
        val LAST_SERVER_ID = longPreferencesKey("last_server_id")
        val WIDGET_CONNECT_MODE = stringPreferencesKey("widget_connect_mode")
        val PING_METHOD = stringPreferencesKey("ping_method")
        val PING_DISPLAY_STYLE = stringPreferencesKey("ping_display_style")
        val PROVIDER_PANEL_URL = stringPreferencesKey("provider_panel_url")
        val DEVICE_PRICE_RUB = intPreferencesKey("device_price_rub")
        val PREMIUM_FEATURES_JSON = stringPreferencesKey("premium_features_json")
        val UI_MODE = stringPreferencesKey("ui_mode")
        val TUNNEL_LOGS_ENABLED = booleanPreferencesKey("tunnel_logs_enabled")
        val APP_VERSION_REFRESHED = intPreferencesKey("app_version_refreshed")
        val PRIORITY_PRIMARY_SERVER_ID = longPreferencesKey("priority_primary_server_id")
        val PRIORITY_RESERVE1_SERVER_ID = longPreferencesKey("priority_reserve1_server_id")
        val PRIORITY_RESERVE2_SERVER_ID = longPreferencesKey("priority_reserve2_server_id")
        /** The reserve keys under the names PreferenceReader reads them by. */
        val PRIORITY_RESERVE_SERVER_1_ID get() = PRIORITY_RESERVE1_SERVER_ID
        /**
         * These getters return the same key objects, so reads through either name see one stored
         * value.
         */
        val PRIORITY_RESERVE_SERVER_2_ID get() = PRIORITY_RESERVE2_SERVER_ID
        val PRIORITY_FASTEST_MODE = booleanPreferencesKey("priority_fastest_mode")
        val AUTO_SELECT_MODE = stringPreferencesKey("auto_select_mode")
        val ON_DEMAND_ENABLED = booleanPreferencesKey("on_demand_enabled")
        val ON_DEMAND_WIFI_SERVER_ID = longPreferencesKey("on_demand_wifi_server_id")
        val ON_DEMAND_CELLULAR_SERVER_ID = longPreferencesKey("on_demand_cellular_server_id")
        val ON_DEMAND_SCHEDULE_ENABLED = booleanPreferencesKey("on_demand_schedule_enabled")
        val ON_DEMAND_SCHEDULE_START_MINUTES = intPreferencesKey("on_demand_schedule_start_minutes")
        val ON_DEMAND_SCHEDULE_END_MINUTES = intPreferencesKey("on_demand_schedule_end_minutes")
        val ON_DEMAND_RESTORE_LAST = booleanPreferencesKey("on_demand_restore_last")
        val LAST_WIFI_SERVER_ID = longPreferencesKey("last_wifi_server_id")
        val LAST_CELLULAR_SERVER_ID = longPreferencesKey("last_cellular_server_id")
        val FAVORITE_SERVER_IDS = stringSetPreferencesKey("favorite_server_ids")
        val WIDGET_SHOW_STATUS = booleanPreferencesKey("widget_show_status")
        val WIDGET_SHOW_SERVER = booleanPreferencesKey("widget_show_server")
        val WIDGET_SHOW_SPEED = booleanPreferencesKey("widget_show_speed")
        val WIDGET_SHOW_PING = booleanPreferencesKey("widget_show_ping")
        val WIDGET_SHOW_TRAFFIC = booleanPreferencesKey("widget_show_traffic")
        val WIDGET_SHOW_SESSION = booleanPreferencesKey("widget_show_session")
        val WIDGET_HIDE_LOCK_SCREEN = booleanPreferencesKey("widget_hide_lock_screen")
        val WIDGET_STYLE = stringPreferencesKey("widget_style")
        val WIDGET_TAP_ACTION = stringPreferencesKey("widget_tap_action")
        /**
         * Stored as tellario_welcome_seen in the DataStore, separate from the legacy
         * tellario_welcome_seen_v4 flag in the first-run file.
         */
        val TELLARIO_WELCOME_SEEN = booleanPreferencesKey("tellario_welcome_seen")
        val TELLARIO_USER_PROVIDER_OVERRIDES = stringSetPreferencesKey("tellario_user_provider_overrides")
        val TELLARIO_ACTIVE_SOURCE_KEY = stringPreferencesKey("tellario_active_source_key")
        /**
         * Holds a ChangeEvent key written by setTheme, not the provider name written to the visual
         * file.
         */
        val TELLARIO_THEME_MODE = stringPreferencesKey("tellario_theme_mode")
        val APPLIED_PROVIDER_THEME = stringPreferencesKey("applied_provider_theme")
        val TELLARIO_PROVIDER_STYLE_SCOPE = stringPreferencesKey("tellario_provider_style_scope")
        val TELLARIO_PROVIDER_LOGO_ENABLED = booleanPreferencesKey("tellario_provider_logo_enabled")
        val TELLARIO_PROVIDER_BACKGROUND_ENABLED = booleanPreferencesKey("tellario_provider_background_enabled")
        val TELLARIO_PROVIDER_ACTIONS_ENABLED = booleanPreferencesKey("tellario_provider_actions_enabled")
        val HOTSPOT_PROXY_ENABLED = booleanPreferencesKey("hotspot_proxy_enabled")
        val HOTSPOT_PROXY_PORT = intPreferencesKey("hotspot_proxy_port")
        val HOTSPOT_PROXY_USERNAME = stringPreferencesKey("hotspot_proxy_username")
        val HOTSPOT_PROXY_PASSWORD = stringPreferencesKey("hotspot_proxy_password")

        // The same keys under the names the Java edit blocks and AppSettings read them by.
        @JvmField val autoConnect = AUTO_CONNECT
        @JvmField val language = LANGUAGE
        @JvmField val autoUpdate = AUTO_UPDATE
        @JvmField val pingOnAdd = PING_ON_ADD
        @JvmField val pingOnUpdate = PING_ON_UPDATE
        @JvmField val notifyOnUpdate = NOTIFY_ON_UPDATE
        @JvmField val showSpeedNotif = SHOW_SPEED_NOTIF
        @JvmField val hwidEnabled = HWID_ENABLED
        @JvmField val deviceHwid = DEVICE_HWID
        @JvmField val hwidDatastoreMigrated = HWID_MIGRATED
        @JvmField val dnsServer = DNS_SERVER
        @JvmField val mtu = MTU
        @JvmField val ipv6 = IPV6
        @JvmField val bypassApps = BYPASS_APPS
        @JvmField val bypassMode = BYPASS_MODE
        @JvmField val routingMode = ROUTING_MODE
        @JvmField val customRoutingJson = CUSTOM_ROUTING_JSON
        @JvmField val lastServerId = LAST_SERVER_ID
        @JvmField val pingMethod = PING_METHOD
        @JvmField val pingDisplayStyle = PING_DISPLAY_STYLE
        @JvmField val premiumFeaturesJson = PREMIUM_FEATURES_JSON
        @JvmField val appVersionRefreshed = APP_VERSION_REFRESHED
        @JvmField val priorityPrimaryServerId = PRIORITY_PRIMARY_SERVER_ID
        @JvmField val priorityReserve1ServerId = PRIORITY_RESERVE1_SERVER_ID
        @JvmField val priorityReserve2ServerId = PRIORITY_RESERVE2_SERVER_ID
        @JvmField val priorityFastestMode = PRIORITY_FASTEST_MODE
        @JvmField val autoSelectMode = AUTO_SELECT_MODE
        @JvmField val onDemandEnabled = ON_DEMAND_ENABLED
        @JvmField val onDemandWifiServerId = ON_DEMAND_WIFI_SERVER_ID
        @JvmField val onDemandCellularServerId = ON_DEMAND_CELLULAR_SERVER_ID
        @JvmField val onDemandScheduleEnabled = ON_DEMAND_SCHEDULE_ENABLED
        @JvmField val onDemandScheduleStartMinutes = ON_DEMAND_SCHEDULE_START_MINUTES
        @JvmField val onDemandScheduleEndMinutes = ON_DEMAND_SCHEDULE_END_MINUTES
        @JvmField val onDemandRestoreLast = ON_DEMAND_RESTORE_LAST
        @JvmField val favoriteServerIds = FAVORITE_SERVER_IDS
        @JvmField val widgetShowStatus = WIDGET_SHOW_STATUS
        @JvmField val widgetShowServer = WIDGET_SHOW_SERVER
        @JvmField val widgetShowSpeed = WIDGET_SHOW_SPEED
        @JvmField val widgetShowPing = WIDGET_SHOW_PING
        @JvmField val widgetShowTraffic = WIDGET_SHOW_TRAFFIC
        @JvmField val widgetShowSession = WIDGET_SHOW_SESSION
        @JvmField val widgetHideLockScreen = WIDGET_HIDE_LOCK_SCREEN
        @JvmField val widgetTapAction = WIDGET_TAP_ACTION
        /**
         * This is the key; inside the class, the private welcomeSeen Boolean of the instance
         * shadows it.
         */
        @JvmField val welcomeSeen = TELLARIO_WELCOME_SEEN
        @JvmField val userProviderOverrides = TELLARIO_USER_PROVIDER_OVERRIDES
        @JvmField val activeSourceKey = TELLARIO_ACTIVE_SOURCE_KEY
        @JvmField val providerActionsEnabled = TELLARIO_PROVIDER_ACTIONS_ENABLED
        @JvmField val hotspotProxyEnabled = HOTSPOT_PROXY_ENABLED
        @JvmField val hotspotProxyPort = HOTSPOT_PROXY_PORT
        @JvmField val hotspotProxyUsername = HOTSPOT_PROXY_USERNAME
        @JvmField val hotspotProxyPassword = HOTSPOT_PROXY_PASSWORD
    }
}
