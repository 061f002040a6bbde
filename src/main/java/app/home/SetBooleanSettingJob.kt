package app.home

class SetBooleanSettingJob(
    private val repository: SettingsViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        // Writes only the notifyOnUpdate key; no re-evaluation or service action follows.
        repository.settings.writeSetting(
            app.ondemand.SettingsRepository.notifyOnUpdate,
            enabled,
        )
    }
}
