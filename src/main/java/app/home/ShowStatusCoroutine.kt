/*
 * Launches a coroutine that saves whether the widget shows status, passing the repository key and
 * the "show_status" name.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.ondemand.SettingsRepository
import kotlinx.coroutines.launch

internal fun ShowStatusCoroutine(viewModel: SettingsViewModel, value: Boolean) = viewModel.viewModelScope.launch {
        viewModel.settings.setWidgetBoolean(SettingsRepository.widgetShowStatus, "show_status", value)
    }
