/*
 * Stores the cloud sync flag in settings on the settings IO dispatcher.
 */
package app.home

import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.loadSettingsCoroutine(enabled: Boolean) {
    withContext(settings.ioDispatcher) {
        settings.setCloudSyncEnabled(enabled)
    }
}
