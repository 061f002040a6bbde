/*
 * Launches a coroutine that writes value to the showSpeedNotif setting through the generic
 * writeSetting call.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.ondemand.SettingsRepository
import kotlinx.coroutines.launch

internal fun SetBooleanCoroutine(
    viewModel: SettingsViewModel,
    value: Boolean,
) = viewModel.viewModelScope.launch {
    viewModel.settings.writeSetting(SettingsRepository.showSpeedNotif, value)
}
