/*
 * Launches a coroutine that saves whether the widget shows the server, passing the repository key
 * and the "show_server" name.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.ondemand.SettingsRepository
import kotlinx.coroutines.launch

internal fun ShowServerCoroutine(viewModel: SettingsViewModel, value: Boolean) = viewModel.viewModelScope.launch {
        viewModel.settings.setWidgetBoolean(SettingsRepository.widgetShowServer, "show_server", value)
    }
