package app.home

import androidx.lifecycle.viewModelScope
import app.common.ReadBlock
import kotlinx.coroutines.launch

internal fun LoadStatsCoroutine(viewModel: SettingsViewModel) = viewModel.viewModelScope.launch {
        // Replaces automationLabel with whatever the store returns for ReadBlock(24).
        viewModel.automationLabel.value = viewModel.hwidManager.store.read(ReadBlock(24))
    }
