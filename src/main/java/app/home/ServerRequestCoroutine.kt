package app.home

import app.ondemand.PutClampedLongAltContinuation
import app.dallavex.tls.TellarioUtils

/**
 * Writes [serverId] to the settings store.
 */
suspend fun SettingsViewModel.requestServer(serverId: Long) {
    TellarioUtils.edit(settings.dataStore, PutClampedLongAltContinuation(serverId, null))
}
