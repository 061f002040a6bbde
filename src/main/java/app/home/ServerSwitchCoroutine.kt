package app.home

import app.ondemand.PutClampedLongBContinuation

/**
 * Writes [serverId] to the settings store.
 */
suspend fun SettingsViewModel.switchServer(serverId: Long) {
    settings.dataStore.edit(PutClampedLongBContinuation(serverId, null))
}
