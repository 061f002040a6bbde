/*
 * Suspend block that passes the requested int through util.clampDimension and saves the result
 * with IntPreferenceSaveCoroutine in the settings DataStore; no reevaluation follows.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit
import app.ondemand.IntPreferenceSaveCoroutine

class SetIntSettingJob(
    private val repository: SettingsViewModel,
    private val value: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(repository: SettingsViewModel, value: Int, completion: Continuation<*>?) : this(repository, value)
    override suspend fun invoke(scope: CoroutineScope) = run()

        suspend fun run() {
            val resolver = repository.settings
            // The adjusted value is the one stored, so it may differ from what the caller passed.
            val adjusted = util.clampDimension(value)
            resolver.dataStore.edit(
                IntPreferenceSaveCoroutine(adjusted, null),
            )
        }
}
