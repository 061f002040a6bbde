package app.home

import app.ondemand.PutStringPrefContinuation

/**
 * Edits the settings data store with a PutStringPrefContinuation carrying value.
 */
internal suspend fun SettingsViewModel.sendPathToRepositoryCoroutine(value: String) {
    settings.dataStore.edit(PutStringPrefContinuation(value, null))
}
