package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.home.SettingsViewModel

// The settings screen's sections (NavigationCallbacks) that ComposeUi draws for ImportScreenLambda.

/**
 * The routing section: the routing options (SettingsContent kind 2: global, bypass LAN, bypass
 * Russia) over the view model's current routing mode.
 */
@Composable
fun RoutingSection(viewModel: SettingsViewModel) {
    val mode = remember(viewModel) { mutableStateOf<Any?>(viewModel.bypassLan.value) }
    LaunchedEffect(viewModel) { viewModel.bypassLan.collect { mode.value = it } }
    TitledCard(stringResource(app.dallavex.android.R.string.section_routing)) {
        val options = remember(viewModel, mode) { SettingsContent(viewModel, androidx.compose.runtime.X_2.of(mode), 2) }
        options.k(androidx.compose.runtime.n_2.of(currentComposer), 3)
    }
}
