package app.home

import app.ondemand.SetFlagAction
import app.util.CoroutineHelper

suspend fun SetFlagJob(viewModel: SettingsViewModel, enabled: Boolean) {
    // The write runs on the settings IO dispatcher, not the caller's context.
    CoroutineHelper.runWithScope(viewModel.settings.ioDispatcher, SetFlagAction(enabled, null))
}
