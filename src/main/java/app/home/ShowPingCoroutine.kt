/*
 * Launches a coroutine that saves whether the widget shows ping, passing the repository key and
 * the "show_ping" name.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.ondemand.SettingsRepository
import kotlinx.coroutines.launch

internal fun ShowPingCoroutine(viewModel: SettingsViewModel, value: Boolean) = viewModel.viewModelScope.launch {
        viewModel.settings.setWidgetBoolean(SettingsRepository.widgetShowPing, "show_ping", value)
    }
