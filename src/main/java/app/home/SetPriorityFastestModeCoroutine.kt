package app.home

import app.ondemand.PutFlagPrefContinuation

/**
 * Edits the settings data store with a PutFlagPrefContinuation carrying enabled.
 */
internal suspend fun SettingsViewModel.setPriorityFastestModeCoroutine(enabled: Boolean) {
    settings.dataStore.edit(PutFlagPrefContinuation(enabled, null))
}
