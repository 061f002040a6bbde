/*
 * Launches a coroutine that puts the hardware id into automationLabel, handing getOrCreateHwid a
 * random UUID string generator to use when it creates one.
 */
package app.home

import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.launch

internal fun LoadStatsCoroutine(viewModel: SettingsViewModel) = viewModel.viewModelScope.launch {
        viewModel.automationLabel.value = viewModel.settings.getOrCreateHwid { UUID.randomUUID().toString() }
    }
