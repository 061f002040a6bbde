package app.home

import androidx.datastore.preferences.core.edit
import app.ondemand.SaveDohEnabledSuspend

/**
 * On-demand action sender.  Stores the flag, then sends one of two
 * service actions:
 *
 * - `ON_DEMAND_REEVALUATE` when enabled.
 * - `ON_DEMAND_DISABLE` when disabled.
 */
class SendOnDemandActionJob(
    private val repository: SettingsViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        val resolver = repository.settings
        resolver.dataStore.edit(
            SaveDohEnabledSuspend(enabled, null),
        )
        // Sent only after the edit has completed, so the stored flag already matches the action
        // being sent.
        repository.sendServiceAction(
            if (enabled) {
                "app.dallavex.android.action.ON_DEMAND_REEVALUATE"
            } else {
                "app.dallavex.android.action.ON_DEMAND_DISABLE"
            },
        )
    }
}
