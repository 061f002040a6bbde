package app.home

import app.ondemand.PutFlagPrefCContinuation

/**
 * Writes [enabled] to the settings store.
 */
suspend fun SettingsViewModel.disableSetting(enabled: Boolean) {
    settings.dataStore.edit(PutFlagPrefCContinuation(enabled, null))
}
