package app.home

import app.ondemand.HomeVisibilityAction
import app.tellario.presentation.HomeVisibility
import app.util.CoroutineHelper

suspend fun ObserveConfigJob(viewModel: SettingsViewModel, visible: HomeVisibility) {
    // The action runs on the settings IO dispatcher, not the caller's context.
    CoroutineHelper.runWithScope(viewModel.settings.ioDispatcher, HomeVisibilityAction(visible, null))
}
