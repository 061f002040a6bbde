/*
 * Edits the settings data store with a SetFlagAction carrying the flag.
 */
package app.home

import app.ondemand.SetFlagAction

suspend fun SetFlagJob(viewModel: SettingsViewModel, enabled: Boolean) {
    viewModel.settings.dataStore.edit(SetFlagAction(enabled, null))
}
