package app.home

import app.ondemand.PutClampedLongPrefContinuation

/**
 * Applies a data store edit built from serverId through PutClampedLongPrefContinuation.
 */
internal suspend fun SettingsViewModel.deleteServerByIdCoroutine(serverId: Long) {
    settings.dataStore.edit(PutClampedLongPrefContinuation(serverId, null))
}
