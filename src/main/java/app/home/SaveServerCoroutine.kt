package app.home

internal suspend fun SettingsViewModel.saveServerCoroutine(server: ChangeEvent) {
    // The event is passed to setTheme unchanged.
    settings.setTheme(server)
}
