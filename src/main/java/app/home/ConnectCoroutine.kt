/*
 * Launches a coroutine in the view model's scope that marks the welcome as seen, then sets
 * trafficState to SubmitFlags(true, true).
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.tellario.presentation.SubmitFlags
import kotlinx.coroutines.launch

internal fun ConnectCoroutine(viewModel: SettingsViewModel) = viewModel.viewModelScope.launch {
        viewModel.settings.markWelcomeSeen(true)
        viewModel.trafficState.value = SubmitFlags(true, true)
    }
