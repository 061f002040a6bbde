package app.home

import app.ondemand.PutFlagPrefBContinuation

/**
 * Writes [enabled] to the settings store.
 */
suspend fun SettingsViewModel.enableSetting(enabled: Boolean) {
    settings.dataStore.edit(PutFlagPrefBContinuation(enabled, null))
}
