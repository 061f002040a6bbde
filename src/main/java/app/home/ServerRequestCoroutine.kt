package app.home

import app.ondemand.PutClampedLongAltContinuation

/**
 * Writes [serverId] to the settings store.
 */
suspend fun SettingsViewModel.requestServer(serverId: Long) {
    settings.dataStore.edit(PutClampedLongAltContinuation(serverId, null))
}
