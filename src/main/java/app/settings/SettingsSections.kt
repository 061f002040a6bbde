package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.X_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dallavex.android.R
import app.dallavex.android.data.model.AppInfo
import app.home.SettingsViewModel
import app.tellario.presentation.RoutingMode
import app.tellario.presentation.RoutingPresentation
import app.ui.LocalTellarioColors
import kotlinx.coroutines.CoroutineScope

// The settings screen's sections (NavigationCallbacks) that ComposeUi draws for ImportScreenLambda.

/**
 * The routing section: the first commit's routing page (SettingsPageItems kind 0: the routing
 * options, the per-app route DIRECT or VIA_TELLARIO, the installed apps to tick, On-Demand), with
 * the per-app header (MainScreenContent 1: chosen count, clear, search) above it. The apps are the
 * view model's list that CheckEmptyListJob loads (ResetCoroutine); the search filters them by name
 * or package.
 */
@Composable
fun RoutingSection(viewModel: SettingsViewModel) {
    val settings = viewModel.settings
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, block = ResetCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    val mode = stored(remember { settings.routingMode }, "BYPASS_LAN")
    val direct = stored(remember { settings.bypassMode }, false)
    val chosen = stored(remember { settings.bypassApps }, emptySet<String>())
    val apps = stored(viewModel.automationTargetView, emptyList<Any?>())
    val onDemand = stored(remember { settings.onDemandEnabled }, false)
    val query = remember { X_2.of(mutableStateOf<Any?>("")) }
    val saved = remember { X_2.of(mutableStateOf<Any?>(null)) }
    val route = if (direct.value == true) RoutingMode.DIRECT else RoutingMode.VIA_TELLARIO
    val presentation = RoutingPresentation(route,
        stringResource(if (route == RoutingMode.DIRECT) R.string.route_direct_title else R.string.route_via_tellario_title),
        stringResource(if (route == RoutingMode.DIRECT) R.string.route_direct_subtitle else R.string.route_via_tellario_subtitle),
        stringResource(R.string.apps_selected, (chosen.value as Set<*>).size))
    val text = (query.value as String).trim()
    val shown = (apps.value as List<*>).filter { it is AppInfo && (it.appName.contains(text, true) || it.packageName.contains(text, true)) }
    val colors = LocalTellarioColors.current.colors
    SectionList {
        it.real.item { MainScreenContent(presentation, colors, query, viewModel, chosen, 1).k(androidx.compose.runtime.n_2.of(androidx.compose.runtime.currentComposer), 3) }
        SettingsPageItems(shown, colors, viewModel, mode, presentation, saved, chosen, apps, onDemand).o(it)
    }
}
