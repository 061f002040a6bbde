/*
 * Suspend block that writes the enabled value to the SettingsRepository.notifyOnUpdate key through
 * writeSetting; no reevaluation follows.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
class SetBooleanSettingJob(
    private val repository: SettingsViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is discarded.
     */
    constructor(repository: SettingsViewModel, enabled: Boolean, completion: Continuation<*>?) : this(repository, enabled)
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        repository.settings.writeSetting(
            app.ondemand.SettingsRepository.notifyOnUpdate,
            enabled,
        )
    }
}
