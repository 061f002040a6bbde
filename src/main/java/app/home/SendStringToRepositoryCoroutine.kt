package app.home

import app.ondemand.SaveLogLevelSuspend

/**
 * Edits the settings data store with a SaveLogLevelSuspend carrying value.
 */
internal suspend fun SettingsViewModel.sendStringToRepositoryCoroutine(value: String) {
    settings.dataStore.edit(SaveLogLevelSuspend(value, null))
}
