package app.home

import androidx.datastore.preferences.core.edit
import app.ondemand.IntPreferenceSaveCoroutine

class SetIntSettingJob(
    private val repository: SettingsViewModel,
    private val value: Int,
) {
        suspend fun run() {
            val resolver = repository.settings
            // The value passes through Z3.E_2.O first; only the adjusted value is stored.
            val adjusted = Z3.E_2.O(value)
            resolver.dataStore.edit(
                IntPreferenceSaveCoroutine(adjusted),
            )
        }
}
