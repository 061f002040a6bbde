package app.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.X_2
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.home.HomeViewModel
import app.home.SettingsViewModel
import app.tellario.presentation.WelcomeStep
import app.tellario.presentation.WelcomeState
import app.ui.LocalTellarioColors

/**
 * The welcome steps on a first start, over the shell: shown while the settings view model's flags
 * (trafficStateView: the stored welcome_seen read once) say the welcome is due, until its route
 * goes HOME. The first commit's welcome screen (HomeScreen) draws the step named by the route
 * state; its buttons store the next step's name there (StateUpdateAction 3) or finish the welcome
 * (HomeDialogAction 3 and 4: stored as seen, route HOME); the last step adds a subscription. The
 * system back goes one step back (WelcomeState.previous).
 */
@Composable
fun WelcomeGate(homeViewModel: HomeViewModel, settingsViewModel: SettingsViewModel, states: List<MutableState<Any?>>) {
    val flags by settingsViewModel.trafficStateView.collectAsState()
    // The shell's route state: none while the welcome is due, HOME once finished, a step's name once the Help row opens it again.
    val route = states[2]
    if (route.value == "HOME" || route.value == null && !flags.effective) return
    val state = WelcomeState(WelcomeStep.values().firstOrNull { it.name == route.value } ?: WelcomeStep.HOW_TO_CONNECT)
    val importing = flowState(homeViewModel.importingFlow, false)
    BackHandler(state.canGoBack) { route.value = state.previous().step.name }
    Box(Modifier.fillMaxSize().background(Color(LocalTellarioColors.current.colors.background.toULong()))) {
        HomeScreen(state, true, X_2.of(route), homeViewModel, settingsViewModel, X_2.of(states[0]), X_2.of(states[1]), X_2.of(importing))
            .k(androidx.compose.runtime.n_2.of(currentComposer), 3)
    }
}
