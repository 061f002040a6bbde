package app.home

import app.ondemand.PutFlagPrefDContinuation

/**
 * Writes [enabled] to the settings store.
 */
suspend fun SettingsViewModel.toggleSetting(enabled: Boolean) {
    settings.dataStore.edit(PutFlagPrefDContinuation(enabled, null))
}
