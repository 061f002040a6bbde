/*
 * Toggles a string in the bypass apps set, then saves the set via PublishBypassAppsLambda.
 */
package app.home

import app.ondemand.PublishBypassAppsLambda
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun toggleSetEntryJob(owner: SettingsViewModel, value: String) {
    val settings = owner.settings
    val current = settings.bypassAppsFlow.first().toMutableSet()
    // A failed add means the entry was already present, so it is removed.
    if (!current.add(value)) {
        current.remove(value)
    }
    settings.dataStore.edit(PublishBypassAppsLambda(current, null))
}
