package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.runtime.X_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dallavex.android.R
import app.home.HomeViewModel
import app.home.SettingsViewModel
import app.launcher.LauncherIcon
import app.tellario.presentation.BrandShape
import app.tellario.presentation.ChangeEvent
import app.tellario.presentation.ProviderStyle
import app.tellario.presentation.ThemePreference
import app.ui.LocalTellarioColors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The settings screen's section pages (NavigationCallbacks) that ComposeUi hands on to for
// ImportScreenLambda: each a list of the first commit's section items over the stored settings;
// the rows' taps go to SettingsViewModel. What no first-commit item draws is written here.

/**
 * A section's page: the first commit's LazyColumn items (each an item lambda of the decompiled
 * screens) that items adds to the list's scope.
 */
@Composable
internal fun SectionList(items: (g0.f_2) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) { items(bridge.Bridge.`in`(this) as g0.f_2) }
}

/** Adds one first-commit item lambda (m4.f_2 over the item scope) to the list. */
private fun g0.f_2.add(item: Any) = g0.f_2.j(this, null, E0.g_2(item.javaClass.name.hashCode(), item, true), 3)

/** A state holding the flow's latest value, as the decompiled rows read it (X_2). */
@Composable
internal fun <T> stored(flow: Flow<T>, initial: T): X_2 {
    val state = remember(flow) { mutableStateOf<Any?>(initial) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return X_2.of(state)
}

/**
 * CONNECTIONS: auto-select (PickerItemLambda 0, the Connection section: priority fastest, auto-select mode, On-Demand),
 * then the On-Demand rules (ImportSourceItem: Wi-Fi and cellular servers, restore, schedule and its times; the widget's connect mode).
 */
@Composable
fun ConnectionsSection(homeViewModel: HomeViewModel, viewModel: SettingsViewModel) {
    val settings = viewModel.settings
    val fastest = stored(remember { settings.priorityFastestMode }, false)
    val autoSelect = stored(remember { settings.autoSelectMode }, "")
    val onDemand = stored(remember { settings.onDemandEnabled }, false)
    val wifi = stored(remember { settings.onDemandWifiServerId.map { it ?: 0L } }, 0L)
    val cellular = stored(remember { settings.onDemandCellularServerId.map { it ?: 0L } }, 0L)
    val servers = stored(homeViewModel.servers, emptyList<Any?>())
    val restore = stored(remember { settings.onDemandRestoreLast }, false)
    val schedule = stored(remember { settings.onDemandScheduleEnabled }, false)
    val start = stored(remember { settings.onDemandScheduleStartMinutes }, 0)
    val end = stored(remember { settings.onDemandScheduleEndMinutes }, 0)
    val connectMode = stored(remember { settings.widgetConnectMode }, "")
    val colors = LocalTellarioColors.current.colors
    SectionList {
        it.add(PickerItemLambda(viewModel, fastest, colors, autoSelect, onDemand, 0))
        it.add(ImportSourceItem(viewModel, wifi, servers, cellular, restore, schedule, start, end, colors, connectMode))
    }
}

/** SERVERS: the ping method and display (PickerItemLambda 1, the Ping section), then the priority servers (SectionRenderer 1). */
@Composable
fun ServersSection(homeViewModel: HomeViewModel, viewModel: SettingsViewModel) {
    val settings = viewModel.settings
    val method = stored(remember { settings.pingMethod }, "")
    val display = stored(remember { settings.pingDisplayStyle }, "")
    val pingOnAdd = stored(remember { settings.pingOnAdd }, false)
    val primary = stored(remember { settings.priorityPrimaryServerId.map { it ?: 0L } }, 0L)
    val reserve1 = stored(remember { settings.priorityReserve1ServerId.map { it ?: 0L } }, 0L)
    val reserve2 = stored(remember { settings.priorityReserve2ServerId.map { it ?: 0L } }, 0L)
    val servers = stored(homeViewModel.servers, emptyList<Any?>())
    val colors = LocalTellarioColors.current.colors
    SectionList {
        it.add(PickerItemLambda(viewModel, method, colors, display, pingOnAdd, 1))
        it.add(SectionRenderer(viewModel, primary, servers, reserve1, reserve2, 1))
    }
}

/** NETWORK: DNS server, MTU, IPv6 and user agent (ConfigBuildLambda 2). */
@Composable
fun NetworkSection(viewModel: SettingsViewModel) {
    val settings = viewModel.settings
    val dns = stored(remember { settings.dnsServer }, "1.1.1.1")
    val mtu = stored(remember { settings.mtu }, 1500)
    val ipv6 = stored(remember { settings.ipv6 }, false)
    val userAgent = stored(remember { settings.userAgent }, "")
    val content = ConfigBuildLambda(viewModel, dns, mtu, ipv6, userAgent)
    SectionList { content.invoke(it) }
}

/**
 * APPEARANCE: the theme modes and palettes (ThemeSettingsItemLambda, with the shell's home style), with a
 * provider source picked its provider settings (ProviderSettingsItemLambda: where its style shows, logo,
 * background, buttons), then the launcher icons (ThemeSettingsContent 0), a pick stored by setLauncherIcon.
 */
@Composable
fun AppearanceSection(viewModel: SettingsViewModel, choice: Any?, style: ProviderStyle) {
    val mode = stored(viewModel.visibilityMode, ChangeEvent.AUTO)
    val icon by remember { viewModel.settings.theme }.collectAsState("")
    val picked = remember { mutableStateOf(false) }
    val onIcon = remember(viewModel) {
        object : m4.c_2<Any?, Any?> {
            override fun o(p1: Any?): Any? {
                picked.value = true
                viewModel.runInScope { viewModel.settings.setLauncherIcon((p1 as LauncherIcon).key) }
                return Y3.y_2.a
            }
        }
    }
    val provider = listOf(stored(viewModel.homeVisibility, viewModel.homeVisibility.value), stored(viewModel.notifyOnChange, viewModel.notifyOnChange.value),
        stored(viewModel.notifyOnError, viewModel.notifyOnError.value), stored(viewModel.notifyOnStart, viewModel.notifyOnStart.value))
    val colors = LocalTellarioColors.current.colors
    SectionList {
        it.real.item { ThemeSettingsItemLambda(false, viewModel, style, mode).invoke(lazylist.LazyItemScope.of(this), androidx.compose.runtime.n_2.of(currentComposer), 17) }
        if (choice is app.tellario.presentation.ProviderSubscription) it.add(ProviderSettingsItemLambda(viewModel, colors, choice.title,
            provider[0], provider[1], provider[2], provider[3]))
        it.real.item { ThemeSettingsContent(onIcon, picked.value, LauncherIcon(icon), colors).k(androidx.compose.runtime.n_2.of(currentComposer), 3) }
    }
}

/** WIDGET: what the widgets show, their style and what a tap does (ServersSectionItem: WidgetSettingsScreen). */
@Composable
fun WidgetSection(viewModel: SettingsViewModel) {
    val settings = viewModel.settings
    val shown = listOf(settings.widgetShowStatus, settings.widgetShowServer, settings.widgetShowSpeed, settings.widgetShowPing,
        settings.widgetShowTraffic, settings.widgetShowSession, settings.widgetHideLockScreen).map { stored(remember { it }, false) }
    val style = stored(remember { settings.widgetStyle }, "app_theme")
    val tapAction = stored(remember { settings.widgetTapAction }, "")
    val colors = LocalTellarioColors.current.colors
    SectionList {
        it.add(ServersSectionItem(viewModel, shown[0], shown[1], shown[2], shown[3], shown[4], shown[5], shown[6], colors, style, tapAction))
    }
}

/**
 * The network page's hotspot proxy (ListItemLambda 3 draws it through ComposeUi.settingsContent):
 * the first commit's hotspot rows (SettingsSectionContent mode 1: the switch, then the port, address,
 * login and password with regenerate while it is on), the address looked up as StateRefresher does.
 */
@Composable
fun HotspotSection(viewModel: SettingsViewModel) {
    val settings = viewModel.settings
    val enabled = stored(remember { settings.hotspotProxyEnabled }, false)
    val port = stored(remember { settings.hotspotProxyPort }, 8888)
    val username = stored(remember { settings.hotspotProxyUsername }, "")
    val password = stored(remember { settings.hotspotProxyPassword }, "")
    val warning = remember { mutableStateOf<Any?>(false) }
    val showPassword = remember { mutableStateOf<Any?>(false) }
    val on = remember { mutableStateOf(false) }
    on.value = enabled.value == true
    val address = produceState<Any?>(HotspotLoading.INSTANCE, on.value) { updateState(on, this) }
    val context = LocalContext.current
    val copy = remember(context) {
        object : m4.c_2<Any?, Any?> {
            override fun o(p1: Any?): Any? {
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                clipboard?.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.hotspot_proxy), p1.toString()))
                return Y3.y_2.a
            }
        }
    }
    val colors = LocalTellarioColors.current.colors
    TitledCard(stringResource(R.string.hotspot_proxy)) {
        SettingsSectionContent(viewModel, colors, enabled, X_2.of(warning), port, copy, X_2.of(showPassword), X_2.of(address as androidx.compose.runtime.MutableState<*>),
            username, password).k(androidx.compose.runtime.n_2.of(currentComposer), 3)
    }
}

/** PRIVACY: sending the device ID and its reset (ProviderListItems 4), then the settings' export and import. */
@Composable
fun PrivacySection(viewModel: SettingsViewModel) {
    val hwid = stored(remember { viewModel.settings.hwidEnabled }, false)
    SectionList {
        it.add(ProviderListItems(viewModel, hwid, 4))
        it.real.item { SettingsTransferRows(viewModel) }
    }
}

/**
 * APPLICATION: the first commit's application page (SettingsPageItems kind 1: the update interval,
 * the support rows, Help (onHelp, the shell's FailureReason kind 0) and the system's VPN settings,
 * then the tunnel logs, quiet notification and automation token), then what it doesn't draw: the
 * speed notification (ProviderListItems 2) and the language (3).
 */
@Composable
fun ApplicationSection(viewModel: SettingsViewModel, onHelp: m4.a_2<*>?) {
    val settings = viewModel.settings
    val language = stored(remember { settings.language }, "")
    val interval = stored(remember { settings.updateInterval }, 0)
    val speedNotification = stored(remember { settings.showSpeedNotif }, false)
    val tunnelLogs = stored(remember { settings.tunnelLogsEnabled }, false)
    val quiet = stored(remember { settings.quietNotification }, false)
    val automation = stored(viewModel.automationEnabledView, false)
    val token = stored(viewModel.automationScheduleView, null)
    val colors = LocalTellarioColors.current.colors
    val context = LocalContext.current
    SectionList {
        SettingsPageItems(colors, viewModel, interval, onHelp, context, tunnelLogs, quiet, automation, token).o(it)
        it.add(ProviderListItems(viewModel, speedNotification, 2))
        it.add(ProviderListItems(viewModel, language, 3))
    }
}

/**
 * The settings' export to the clipboard (ClipboardActions 0: CopySettingsToClipboard) and import
 * from it (ClipboardActions 1: PasteClipboardCoroutine), the message they leave shown under them.
 */
@Composable
fun SettingsTransferRows(viewModel: SettingsViewModel) {
    val context = LocalContext.current
    val clipboard = remember(context) { context.getSystemService(ClipboardManager::class.java) }
    val scope = y4.A_2.of(rememberCoroutineScope())
    val message = remember { X_2.of(mutableStateOf<Any?>(null)) }
    TitledCard(stringResource(R.string.settings_transfer)) {
        SettingsSwitchRow(stringResource(R.string.settings_export), null, null, null, null,
            { ClipboardActions(scope, viewModel, clipboard, context, message).b() }, null)
        SettingsSwitchRow(stringResource(R.string.settings_import), null, null, null, null,
            { ClipboardActions(scope, clipboard, context, viewModel, message).b() }, null)
        (message.value as String?)?.let { Text(it) }
    }
}

/** All settings sections one under another (the settings list item). */
@Composable
fun AllSettingsSections(viewModel: SettingsViewModel) {
    Column {
        AppearanceSection(viewModel, null, ProviderStyle(ThemePreference.SYSTEM, null, null, null, null, BrandShape(), null, false, false, true))
    }
}

/** SectionHeaderContent's title line: the application section's title. */
@Composable
fun ApplicationTitleLine() {
    Text(stringResource(R.string.settings_application))
}

