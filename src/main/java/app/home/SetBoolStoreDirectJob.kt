/*
 * Suspendable block for a coroutine launch that passes one Boolean straight to the repository's
 * applyAutoStart, without building a preferences edit of its own.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetBoolStoreDirectJob(outer: SettingsViewModel, value: Boolean) : suspend (CoroutineScope) -> Unit {
    private val outer: SettingsViewModel = outer
    private val value: Boolean = value

    constructor(outer: SettingsViewModel, value: Boolean, completion: Continuation<*>?) : this(outer, value)

    override suspend fun invoke(scope: CoroutineScope) {
        outer.settings.applyAutoStart(value)
    }
}
