/*
 * Edits the settings data store with a SaveStringValueWrappedJob carrying the given string.
 */
package app.home

import app.ondemand.SaveStringValueWrappedJob
import kotlinx.coroutines.withContext

internal suspend fun saveStringJob(owner: SettingsViewModel, value: String) {
    val settings = owner.settings
    settings.dataStore.edit(SaveStringValueWrappedJob(value, null))
}
