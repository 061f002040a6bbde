package app.home

import app.ondemand.PutClampedLongBContinuation
import app.dallavex.tls.TellarioUtils

/**
 * Writes [serverId] to the settings store.
 */
suspend fun SettingsViewModel.switchServer(serverId: Long) {
    settings.dataStore.edit(PutClampedLongBContinuation(serverId, null))
}
