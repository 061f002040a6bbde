package app.home

import app.ondemand.PutStringPrefContinuation
import app.dallavex.tls.TellarioUtils

internal suspend fun SettingsViewModel.sendPathToRepositoryCoroutine(value: String) {
    // The string preference write runs on the settings IO dispatcher.
    TellarioUtils.runWithScope(settings.ioDispatcher, PutStringPrefContinuation(value, null))
}
