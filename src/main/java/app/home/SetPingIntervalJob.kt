/*
 * Suspend block that saves the interval through SavePingDelaySuspend in the settings DataStore,
 * then calls SettingsViewModel.reevaluateOnDemand.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit
import app.ondemand.SavePingDelaySuspend

class SetPingIntervalJob(
    private val repository: SettingsViewModel,
    private val interval: Long,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The argument order differs from the primary constructor: interval comes first and repository
     * last, and the continuation is ignored.
     */
    constructor(interval: Long, completion: Continuation<*>?, repository: SettingsViewModel) : this(repository, interval)
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val resolver = repository.settings
        resolver.dataStore.edit(
            SavePingDelaySuspend(interval, null),
        )
        SettingsViewModel.reevaluateOnDemand(repository)
    }
}
