package app.home

import app.ondemand.PutBooleanPrefContinuation

/**
 * Edits the settings data store with a PutBooleanPrefContinuation carrying enabled.
 */
internal suspend fun SettingsViewModel.setFlagOnRepositoryCoroutine(enabled: Boolean) {
    settings.dataStore.edit(PutBooleanPrefContinuation(enabled, null))
}
