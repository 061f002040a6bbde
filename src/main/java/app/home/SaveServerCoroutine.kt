package app.home

import app.tellario.presentation.ChangeEvent

/**
 * Forwards the given ChangeEvent to the settings setTheme call.
 */
internal suspend fun SettingsViewModel.saveServerCoroutine(server: ChangeEvent) {
    settings.setTheme(server)
}
