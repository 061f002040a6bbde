package app.home

import app.ondemand.SettingsRepository

/**
 * Writes enabled to the pingOnUpdate setting through settings.writeSetting.
 */
internal suspend fun SettingsViewModel.setBooleanFlagCoroutine(enabled: Boolean) {
    settings.writeSetting(SettingsRepository.pingOnUpdate, enabled)
}
