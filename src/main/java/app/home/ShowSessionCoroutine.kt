/*
 * Launches a coroutine that saves whether the widget shows the session, passing the repository key
 * and the "show_session" name.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.ondemand.SettingsRepository
import kotlinx.coroutines.launch

internal fun ShowSessionCoroutine(viewModel: SettingsViewModel, value: Boolean) = viewModel.viewModelScope.launch {
        viewModel.settings.setWidgetBoolean(SettingsRepository.widgetShowSession, "show_session", value)
    }
