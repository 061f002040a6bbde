package app.settings

import androidx.compose.runtime.MutableState
import app.home.HomeViewModel
import app.tellario.presentation.WelcomeState
import app.home.SettingsViewModel

/**
 * When [enabled], collects the host's effects flow and applies every effect
 * to the given states.
 */
suspend fun conditionalActionCoroutine(
    enabled: Boolean,
    host: HomeViewModel,
    settings: WelcomeState,
    progressState: MutableState<State.CustomServerState?>,
    viewModel: SettingsViewModel,
    errorState: MutableState<String?>,
    statusState: MutableState<String?>,
    importStatus: MutableState<String?>,
) {
    // When disabled, this returns at once.
    if (enabled) {
        // collect returns only when the flow completes, so this suspends while the flow stays
        // open; cancelling the calling scope stops it.
        host.controller.effectsFlow.collect {
            applyEffect(it, settings, progressState, viewModel, errorState, statusState, importStatus)
        }
    }
}
