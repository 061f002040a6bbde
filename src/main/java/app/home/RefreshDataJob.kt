/*
 * Suspend block that saves the flag through SaveMuxEnabledSuspend in the settings DataStore, then
 * calls SettingsViewModel.reevaluateOnDemand.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit
import app.ondemand.SaveMuxEnabledSuspend

class RefreshDataJob(
    private val repository: SettingsViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    constructor(repository: SettingsViewModel, enabled: Boolean, completion: Continuation<*>?) : this(repository, enabled)
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val resolver = repository.settings
        resolver.dataStore.edit(
            SaveMuxEnabledSuspend(enabled, null),
        )
        // Reached only after the edit completes, so the reevaluation reads the stored flag.
        SettingsViewModel.reevaluateOnDemand(repository)
    }
}
