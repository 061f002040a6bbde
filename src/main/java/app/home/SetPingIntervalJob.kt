package app.home

import androidx.datastore.preferences.core.edit
import app.ondemand.SavePingDelaySuspend

class SetPingIntervalJob(
    private val repository: SettingsViewModel,
    private val interval: Long,
) {
    suspend fun run() {
        val resolver = repository.settings
        resolver.dataStore.edit(
            SavePingDelaySuspend(interval),
        )
        // Runs after the edit has completed, so re-evaluation sees the new interval.
        SettingsViewModel.reevaluateOnDemand(repository)
    }
}
