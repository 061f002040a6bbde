package app.home

import app.ondemand.PutBooleanPrefContinuation
import app.dallavex.tls.TellarioUtils

internal suspend fun SettingsViewModel.setFlagOnRepositoryCoroutine(enabled: Boolean) {
    // The boolean preference write runs on the settings IO dispatcher.
    TellarioUtils.runWithScope(settings.ioDispatcher, PutBooleanPrefContinuation(enabled, null))
}
