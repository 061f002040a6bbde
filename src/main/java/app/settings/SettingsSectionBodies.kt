package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.dallavex.android.R
import app.home.HomeViewModel
import app.home.SettingsViewModel

// The settings screen's section pages (NavigationCallbacks) that ComposeUi hands on to for
// ImportScreenLambda, in their plainest form: the section's title over switch rows for the view
// model's settings of that section. A setting the view model exposes without a setter shows its
// value only.

/** CONNECTIONS: auto-connect on boot and auto-reconnect. */
@Composable
fun ConnectionsSection(homeViewModel: HomeViewModel, viewModel: SettingsViewModel) {
    val connectOnBoot by viewModel.connectOnBoot.collectAsState()
    val autoReconnect by viewModel.autoReconnect.collectAsState()
    TitledCard(stringResource(R.string.settings_connections)) {
        Column {
            SettingsSwitchRow(stringResource(R.string.auto_connect), stringResource(R.string.auto_connect_subtitle), null, null,
                connectOnBoot.toString(), null, null)
            SettingsDividerLine()
            SettingsSwitchRow(stringResource(R.string.prefer_fastest), stringResource(R.string.prefer_fastest_subtitle), null, null,
                autoReconnect.toString(), null, null)
        }
    }
}

/** SERVERS: whether the traffic statistics show. */
@Composable
fun ServersSection(homeViewModel: HomeViewModel, viewModel: SettingsViewModel) {
    val lastSelected by viewModel.lastSelectedServer.collectAsState()
    TitledCard(stringResource(R.string.settings_servers)) {
        SettingsSwitchRow(stringResource(R.string.settings_servers), stringResource(R.string.settings_servers_subtitle), null, null,
            lastSelected.toString(), null, null)
    }
}

/** NETWORK: DNS server, MTU and IPv6. */
@Composable
fun NetworkSection(homeViewModel: HomeViewModel, viewModel: SettingsViewModel, choice: Any?, style: Any?) {
    val dns by viewModel.dnsServer.collectAsState()
    val mtu by viewModel.mtu.collectAsState()
    val ipv6 by viewModel.ipv6Enabled.collectAsState()
    TitledCard(stringResource(R.string.settings_network)) {
        Column {
            SettingsSwitchRow(stringResource(R.string.dns_server), stringResource(R.string.dns_server_subtitle), null, null, dns.toString(), null, null)
            SettingsDividerLine()
            SettingsSwitchRow(stringResource(R.string.mtu), stringResource(R.string.mtu_subtitle), null, null, mtu.toString(), null, null)
            SettingsDividerLine()
            SettingsSwitchRow(stringResource(R.string.ipv6), stringResource(R.string.ipv6_subtitle), null, null, ipv6.toString(), null, null)
        }
    }
}

/** APPEARANCE: the app theme. */
@Composable
fun AppearanceSection(viewModel: SettingsViewModel) {
    val theme by viewModel.appTheme.collectAsState()
    TitledCard(stringResource(R.string.settings_appearance)) {
        SettingsSwitchRow(stringResource(R.string.theme_custom_label_subtitle), null, null, null, theme.toString(), null, null)
    }
}

/** WIDGET: what a tap on the widget does. */
@Composable
fun WidgetSection(viewModel: SettingsViewModel) {
    val openApp by viewModel.openApp.collectAsState()
    TitledCard(stringResource(R.string.settings_widget)) {
        SettingsSwitchRow(stringResource(R.string.widget_tap_action), stringResource(R.string.settings_widget_subtitle), null, null,
            openApp.toString(), null, null)
    }
}

/** PRIVACY: sending the device ID. */
@Composable
fun PrivacySection(viewModel: SettingsViewModel) {
    val hwid by viewModel.hwidEnabled.collectAsState()
    TitledCard(stringResource(R.string.settings_privacy)) {
        SettingsSwitchRow(stringResource(R.string.hwid), stringResource(R.string.hwid_subtitle), null, null, hwid.toString(), null, null)
    }
}

/** APPLICATION: language and notifications; onBack is the section's close action. */
@Composable
fun ApplicationSection(viewModel: SettingsViewModel, onBack: (() -> Unit)?) {
    val notifications by viewModel.notificationsEnabled.collectAsState()
    TitledCard(stringResource(R.string.settings_application)) {
        Column {
            SettingsSwitchRow(stringResource(R.string.section_notifications), null, null, notifications, null, null) { on ->
                viewModel.setNotificationsEnabled(on)
            }
            SettingsDividerLine()
            LanguageList(viewModel) { tag -> viewModel.setLanguage(tag) }
        }
    }
}

/** All settings sections one under another (the settings list item). */
@Composable
fun AllSettingsSections(viewModel: SettingsViewModel) {
    Column {
        AppearanceSection(viewModel)
        SectionGap()
        WidgetSection(viewModel)
        SectionGap()
        PrivacySection(viewModel)
        SectionGap()
        ApplicationSection(viewModel, null)
    }
}

/** SectionHeaderContent's title line: the application section's title. */
@Composable
fun ApplicationTitleLine() {
    Text(stringResource(R.string.settings_application))
}

