package app.home

import app.ondemand.PutFlagPrefCContinuation
import app.dallavex.tls.TellarioUtils

/**
 * Writes [enabled] to the settings store.
 */
suspend fun SettingsViewModel.disableSetting(enabled: Boolean) {
    settings.dataStore.edit(PutFlagPrefCContinuation(enabled, null))
}
