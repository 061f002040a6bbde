package app.home

import kotlinx.coroutines.CoroutineScope

/**
 * Goes through applyAutoStart on the repository instead of editing a store here.
 */
class SetBoolStoreDirectJob(outer: SettingsViewModel, value: Boolean) : suspend (CoroutineScope) -> Unit {
    private val outer: SettingsViewModel = outer
    private val value: Boolean = value

    override suspend fun invoke(scope: CoroutineScope) {
        outer.settings.applyAutoStart(value)
    }
}
