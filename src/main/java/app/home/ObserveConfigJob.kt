/*
 * Writes the given home visibility into the settings data store through a HomeVisibilityAction
 * edit.
 */
package app.home

import app.ondemand.HomeVisibilityAction
import app.tellario.presentation.HomeVisibility

suspend fun ObserveConfigJob(viewModel: SettingsViewModel, visible: HomeVisibility) {
    viewModel.settings.dataStore.edit(HomeVisibilityAction(visible, null))
}
