/*
 * Stores the given string as the routing mode setting through writeSetting.
 */
package app.home

import app.ondemand.SettingsRepository

suspend fun SaveNameJob(viewModel: SettingsViewModel, name: String) {
    viewModel.settings.writeSetting(SettingsRepository.routingMode, name)
}
