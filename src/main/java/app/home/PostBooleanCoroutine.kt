/*
 * Reads the welcome-seen flag once and sets trafficState to SubmitFlags with that flag first and
 * true second.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.tellario.presentation.SubmitFlags
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal fun PostBooleanCoroutine(viewModel: SettingsViewModel) = viewModel.viewModelScope.launch {
        // first() suspends until the flow emits, takes that one value and stops collecting.
        val acknowledged = viewModel.settings.welcomeSeenFlow.first()
        viewModel.trafficState.value = SubmitFlags(acknowledged, true)
    }
