package app.home

import app.ondemand.PutFlagPrefContinuation

internal suspend fun SettingsViewModel.setFlagOnRepositoryCoroutine2(enabled: Boolean) {
    // The flag preference write runs on the settings IO dispatcher.
    settings.dataStore.edit(PutFlagPrefContinuation(enabled, null))
}
