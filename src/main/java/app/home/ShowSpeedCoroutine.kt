/*
 * Launches a coroutine that saves whether the widget shows speed, passing the repository key and
 * the "show_speed" name.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.ondemand.SettingsRepository
import kotlinx.coroutines.launch

internal fun ShowSpeedCoroutine(viewModel: SettingsViewModel, value: Boolean) = viewModel.viewModelScope.launch {
        viewModel.settings.setWidgetBoolean(SettingsRepository.widgetShowSpeed, "show_speed", value)
    }
