/*
 * Launches a coroutine that applies a ProcessText edit built from toggle to the settings data
 * store.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.ondemand.ProcessText
import kotlinx.coroutines.launch

internal fun ProcessStringCoroutine(viewModel: SettingsViewModel, toggle: String) = viewModel.viewModelScope.launch {
        viewModel.settings.dataStore.edit(ProcessText(toggle))
    }
