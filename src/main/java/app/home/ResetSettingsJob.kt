/*
 * Edits the settings data store with PublishBypassAppsLambda over an empty set.
 */
package app.home

import app.ondemand.PublishBypassAppsLambda
import kotlinx.coroutines.withContext

internal suspend fun resetSettingsJob(owner: SettingsViewModel) {
    val c = owner.settings
    c.dataStore.edit(PublishBypassAppsLambda(emptySet<String>(), null))
}
