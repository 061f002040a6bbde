/*
 * Launches a coroutine that saves whether the widget hides on the lock screen, passing both the
 * repository key and the "hide_lock_screen" name.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.ondemand.SettingsRepository
import kotlinx.coroutines.launch

internal fun HideLockScreenCoroutine(viewModel: SettingsViewModel, value: Boolean) = viewModel.viewModelScope.launch {
        viewModel.settings.setWidgetBoolean(SettingsRepository.widgetHideLockScreen, "hide_lock_screen", value)
    }
