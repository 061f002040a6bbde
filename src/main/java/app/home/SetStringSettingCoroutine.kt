/*
 * Launches a coroutine that stores the given string as the connect mode setting.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SetStringSettingCoroutine(viewModel: SettingsViewModel, value: String) = viewModel.viewModelScope.launch {
        viewModel.settings.setConnectMode(value)
    }
