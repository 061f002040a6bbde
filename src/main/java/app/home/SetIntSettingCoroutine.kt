/*
 * Launches a coroutine that stores the given integer as the bypass mode setting.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SetIntSettingCoroutine(viewModel: SettingsViewModel, value: Int) = viewModel.viewModelScope.launch {
        viewModel.settings.setBypassMode(value)
    }
