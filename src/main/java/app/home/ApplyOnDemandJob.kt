package app.home

import androidx.datastore.preferences.core.edit
import app.ondemand.SaveFragmentEnabledSuspend

class ApplyOnDemandJob(
    private val repository: SettingsViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        val resolver = repository.settings
        resolver.dataStore.edit(
            SaveFragmentEnabledSuspend(enabled),
        )
        // Runs after the edit has completed, so re-evaluation sees the new flag.
        SettingsViewModel.reevaluateOnDemand(repository)
    }
}
