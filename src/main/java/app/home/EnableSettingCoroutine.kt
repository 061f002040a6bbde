package app.home

import app.ondemand.PutFlagPrefBContinuation
import app.dallavex.tls.TellarioUtils

/**
 * Writes [enabled] to the settings store.
 */
suspend fun SettingsViewModel.enableSetting(enabled: Boolean) {
    settings.dataStore.edit(PutFlagPrefBContinuation(enabled, null))
}
