package app.home

import app.ondemand.PutClampedLongBContinuation
import app.dallavex.tls.TellarioUtils

/**
 * Writes [serverId] to the settings store.
 */
suspend fun SettingsViewModel.switchServer(serverId: Long) {
    TellarioUtils.edit(settings.dataStore, PutClampedLongBContinuation(serverId, null))
}
