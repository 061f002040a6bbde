package app.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import app.home.SettingsViewModel

/**
 * The settings overview, shown while no section is open (AnimatedContentLambda's EmptyState): the
 * list of ConfigBuildLambda kind 3, whose section rows show the current routing mode and theme and
 * hand the chosen section (NavigationCallbacks) to onOpen.
 */
@Composable
fun SettingsOverview(viewModel: SettingsViewModel, onOpen: kotlin.jvm.functions.Function1<Any?, Any?>) {
    @Suppress("UNCHECKED_CAST")
    val colors = (ThemeKt.LocalTellarioColors.real() as CompositionLocal<TellarioColors>).current
    val routingMode = remember(viewModel) { mutableStateOf<Any?>(viewModel.bypassLan.value) }
    LaunchedEffect(viewModel) { viewModel.bypassLan.collect { routingMode.value = it } }
    val theme = remember(viewModel) { mutableStateOf<Any?>(viewModel.visibilityMode.value) }
    LaunchedEffect(viewModel) { viewModel.visibilityMode.collect { theme.value = it } }
    val links = platform.Y_2.of(LocalUriHandler.current) as platform.ScreenCallbacks
    // Kind 3 through the slot constructor: first colors, fifth links, second onOpen, third and fourth the states.
    val content = ConfigBuildLambda(
        colors, links, onOpen, androidx.compose.runtime.X_2.of(routingMode), androidx.compose.runtime.X_2.of(theme), 3,
    )
    LazyColumn(Modifier.fillMaxSize()) { content.invoke(bridge.Bridge.`in`(this)) }
}
